/*
 * Stub for explicit value property statements that stores only its parent and element type, so
 * instances differ only by tree position.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitValuePropertyStatement;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitValueStubElement;

public class ExplicitValueStubImpl extends StubBase<LSFExplicitValuePropertyStatement> implements ExplicitValueStubElement {
    /**
     * Takes no data from the PSI element; the parent and element type are all it keeps.
     */
    public ExplicitValueStubImpl(StubElement<?> parent, IStubElementType<?, ?> elementType) {
        super(parent, elementType);
    }
}
