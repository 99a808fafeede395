/*
 * Stub for explicit interface property statements that stores only its parent and element type, so
 * instances differ only by position in the stub tree.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitInterfacePropertyStatement;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfacePropStubElement;

public class ExplicitInterfacePropStubImpl extends StubBase<LSFExplicitInterfacePropertyStatement> implements ExplicitInterfacePropStubElement {
    /**
     * Takes no data from the PSI element; the parent and element type are all it keeps.
     */
    public ExplicitInterfacePropStubImpl(StubElement<?> parent, IStubElementType<?, ?> elementType) {
        super(parent, elementType);
    }
}
