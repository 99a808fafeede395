/*
 * PSI element for a message property expression, which must hold a property expression child. It
 * answers context modifier, context inferrer and icon queries by delegating to LSFPsiImplUtil with
 * itself as the subject.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMessagePropertyExpression;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.context.ContextInferrer;
import com.melnorio.lang.psi.context.ContextModifier;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFMessagePropertyExpressionImpl extends ASTWrapperPsiElement implements LSFMessagePropertyExpression {

    public LSFMessagePropertyExpressionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMessagePropertyExpression(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFPropertyExpression getPropertyExpression() {
        // Wrapping the lookup in notNullChild keeps the @NotNull promise: a tree that lacks the
        // expression child fails here instead of handing null to callers.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class));
    }

    public ContextModifier getContextModifier() {
        return LSFPsiImplUtil.getContextModifier(this);
    }

    public ContextInferrer getContextInferrer() {
        return LSFPsiImplUtil.getContextInferrer(this);
    }

    @Nullable
    public Icon getIcon(int flags) {
        // flags are the platform's icon flags and go to the helper untouched; the returned icon
        // may be null.
        return LSFPsiImplUtil.getIcon(this, flags);
    }
}
