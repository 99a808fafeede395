/*
 * Stub for action statements that stores only its parent and element type and holds no data of its
 * own.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFActionStatement;
import com.melnorio.lang.psi.stubs.interfaces.ActionStubElement;

public class ActionStubImpl extends StubBase<LSFActionStatement> implements ActionStubElement {
    /**
     * Linking to the parent stub and the element type is all the state this stub has.
     */
    public ActionStubImpl(StubElement<?> parent, IStubElementType<?, ?> elementType) {
        super(parent, elementType);
    }
}
