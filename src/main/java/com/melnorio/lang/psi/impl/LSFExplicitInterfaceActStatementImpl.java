/*
 * Binds the explicit-interface action statement node to its typed interface, reusing the
 * declaration behaviour of its superclass and exposing the one nested action statement.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionStatement;
import com.melnorio.lang.psi.LSFExplicitInterfaceActStatement;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.impl.LSFExplicitInterfaceActionStatementImpl;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfaceActionStubElement;

import org.jetbrains.annotations.NotNull;

public class LSFExplicitInterfaceActStatementImpl extends LSFExplicitInterfaceActionStatementImpl implements LSFExplicitInterfaceActStatement {
    public LSFExplicitInterfaceActStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * Stub-backed constructor, used when the element is built from stored stub data instead of
     * from a parsed tree.
     */
    public LSFExplicitInterfaceActStatementImpl(ExplicitInterfaceActionStubElement explicitInterfaceActStubElement, IStubElementType explicitInterfaceActStubElementType) {
        super(explicitInterfaceActStubElement, explicitInterfaceActStubElementType);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExplicitInterfaceActStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFActionStatement getActionStatement() {
        // getStubChildOfType reads the stub children when a stub is present, so this lookup can
        // work without loading the file's syntax tree, and notNullChild treats the child as
        // mandatory.
        return notNullChild(PsiTreeUtil.getStubChildOfType(this, LSFActionStatement.class));
    }

}
