/*
 * Stub for implicit value property statements that stores only its parent and element type, so
 * instances differ only by tree position.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFImplicitValuePropertyStatement;
import com.melnorio.lang.psi.stubs.interfaces.ImplicitValueStubElement;

public class ImplicitValueStubImpl extends StubBase<LSFImplicitValuePropertyStatement> implements ImplicitValueStubElement {
    /**
     * Takes no data from the PSI element; the parent and element type are all it keeps.
     */
    public ImplicitValueStubImpl(StubElement<?> parent, IStubElementType<?, ?> elementType) {
        super(parent, elementType);
    }
}
