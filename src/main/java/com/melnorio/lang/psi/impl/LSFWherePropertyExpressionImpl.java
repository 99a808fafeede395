/*
 * PSI node for a WHERE property expression. It forwards LSFVisitor instances to
 * visitWherePropertyExpression and exposes the single mandatory property expression found among
 * its direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWherePropertyExpression;

import org.jetbrains.annotations.NotNull;

public class LSFWherePropertyExpressionImpl extends ASTWrapperPsiElement implements LSFWherePropertyExpression {
    public LSFWherePropertyExpressionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitWherePropertyExpression(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Other visitors use the inherited generic handling instead of the language callback.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFPropertyExpression getPropertyExpression() {
        // Only the first direct child of this type is returned. An absent child is reported
        // through notNullChild, so callers may use the result without a null check.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class));
    }

}
