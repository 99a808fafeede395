/*
 * Abstract stub-backed PSI base for explicit-value property statements. It can be built from a
 * parsed AST node or from an ExplicitValueStubElement, and subclasses add the accessors for the
 * statement's parts.
 */
package com.melnorio.lang.psi.declarations.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.StubBasedPsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitValueStubElement;

public abstract class LSFExplicitValuePropStatementImpl extends StubBasedPsiElementBase<ExplicitValueStubElement>
        implements StubBasedPsiElement<ExplicitValueStubElement> {

    public LSFExplicitValuePropStatementImpl(ASTNode node) {
        super(node);
    }

    public LSFExplicitValuePropStatementImpl(ExplicitValueStubElement stub, IStubElementType elementType) {
        super(stub, elementType);
    }

    @Override
    public String toString() {
        // Gives the simple class name followed by the element type in parentheses, e.g.
        // "SomeSubclass(TYPE)", which tells elements apart in PSI dumps.
        return getClass().getSimpleName() + "(" + getElementType() + ")";
    }
}
