/*
 * Abstract stub-backed base for explicit-interface property statements, created from either an AST
 * node or a stub.
 */
package com.melnorio.lang.psi.declarations.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.StubBasedPsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfacePropStubElement;

public abstract class LSFExplicitInterfacePropStatementImpl extends StubBasedPsiElementBase<ExplicitInterfacePropStubElement>
        implements StubBasedPsiElement<ExplicitInterfacePropStubElement> {

    /**
     * The constructor for the parsed form, backed by the syntax tree node.
     */
    public LSFExplicitInterfacePropStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * The constructor for the stub form, built from indexed data without a parse.
     */
    public LSFExplicitInterfacePropStatementImpl(ExplicitInterfacePropStubElement stub, IStubElementType elementType) {
        super(stub, elementType);
    }

    @Override
    public String toString() {
        // getClass gives the concrete subclass, because this class is abstract, followed by the
        // element type in parentheses.
        return getClass().getSimpleName() + "(" + getElementType() + ")";
    }
}
