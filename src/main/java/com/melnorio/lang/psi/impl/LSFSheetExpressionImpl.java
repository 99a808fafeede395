/*
 * Wraps a sheet expression node, dispatching LSFVisitor instances to visitSheetExpression and
 * other visitors to the base element. It also gives access to the property expression it encloses.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFSheetExpression;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFSheetExpressionImpl extends ASTWrapperPsiElement implements LSFSheetExpression {

    public LSFSheetExpressionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSheetExpression(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFPropertyExpression getPropertyExpression() {
        // Unlike the nullable getters in the other statements, this one fails through notNullChild
        // when no direct LSFPropertyExpression child exists.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class));
    }

}
