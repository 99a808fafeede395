/*
 * PSI node for an object expression that pairs one object usage with one property expression, both
 * found among its direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFObjectExpr;
import com.melnorio.lang.psi.LSFObjectUsage;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFObjectExprImpl extends ASTWrapperPsiElement implements LSFObjectExpr {

    public LSFObjectExprImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitObjectExpr(this);
    }

    /**
     * Typed dispatch applies only to LSFVisitor; any other visitor gets the generic element visit.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Takes the first direct LSFObjectUsage child; notNullChild throws instead of returning null
     * if the tree lacks one.
     */
    @Override
    @NotNull
    public LSFObjectUsage getObjectUsage() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFObjectUsage.class));
    }

    /**
     * Takes the first direct LSFPropertyExpression child under the same non-null rule, so a
     * partial parse makes this call throw.
     */
    @Override
    @NotNull
    public LSFPropertyExpression getPropertyExpression() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class));
    }
}
