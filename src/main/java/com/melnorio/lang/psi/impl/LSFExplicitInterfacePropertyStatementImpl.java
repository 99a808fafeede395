/*
 * Typed PSI node for an explicit-interface property statement; declaration logic comes from its
 * superclass, and this class adds visitor dispatch and access to the one wrapped explicit-value
 * statement.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExplicitInterfacePropertyStatement;
import com.melnorio.lang.psi.LSFExplicitValuePropertyStatement;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.impl.LSFExplicitInterfacePropStatementImpl;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfacePropStubElement;

import org.jetbrains.annotations.NotNull;

public class LSFExplicitInterfacePropertyStatementImpl extends LSFExplicitInterfacePropStatementImpl implements LSFExplicitInterfacePropertyStatement {
    public LSFExplicitInterfacePropertyStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * Alternative to the AST constructor: both arguments come from the stub layer, so the element
     * can be created from stored stub data.
     */
    public LSFExplicitInterfacePropertyStatementImpl(ExplicitInterfacePropStubElement explicitInterfacePropStubElement, IStubElementType explicitInterfacePropStubElementType) {
        super(explicitInterfacePropStubElement, explicitInterfacePropStubElementType);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExplicitInterfacePropertyStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFExplicitValuePropertyStatement getExplicitValuePropertyStatement() {
        // Searches stub children when this element is stub-backed, otherwise its direct tree
        // children; the first matching child is returned, and notNullChild marks it as required.
        return notNullChild(PsiTreeUtil.getStubChildOfType(this, LSFExplicitValuePropertyStatement.class));
    }

}
