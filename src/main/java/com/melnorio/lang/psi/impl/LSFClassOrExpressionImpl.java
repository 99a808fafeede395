/*
 * A PSI node for a grammar position that accepts either a custom class usage or a property
 * expression. It dispatches visitors and offers one nullable getter per alternative, each scanning
 * only the direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassOrExpression;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFClassOrExpressionImpl extends ASTWrapperPsiElement implements LSFClassOrExpression {
    public LSFClassOrExpressionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitClassOrExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Language visitors reach visitClassOrExpression, and any other visitor falls back to the
        // generic handling.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFCustomClassUsage getCustomClassUsage() {
        // Returns null when no custom class usage child is present, so check both getters to see
        // which branch applied.
        return PsiTreeUtil.getChildOfType(this, LSFCustomClassUsage.class);
    }

    @Override
    @Nullable
    public LSFPropertyExpression getPropertyExpression() {
        // This lookup is independent of the class lookup, and if neither child exists, both
        // getters return null.
        return PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class);
    }
}
