/*
 * Stub for explicit interface action statements that stores only its parent and element type, so
 * instances differ only by position in the stub tree.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitInterfaceActStatement;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfaceActionStubElement;

public class ExplicitInterfaceActionStubImpl extends StubBase<LSFExplicitInterfaceActStatement> implements ExplicitInterfaceActionStubElement {
    /**
     * Takes no data from the PSI element; the parent and element type are all it keeps.
     */
    public ExplicitInterfaceActionStubImpl(StubElement<?> parent, IStubElementType<?, ?> elementType) {
        super(parent, elementType);
    }
}
