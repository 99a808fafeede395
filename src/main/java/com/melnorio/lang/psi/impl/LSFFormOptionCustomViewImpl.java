/*
 * Wraps the syntax tree node of a form custom view option, which holds a single property custom
 * view child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormOptionCustomView;
import com.melnorio.lang.psi.LSFPropertyCustomView;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormOptionCustomViewImpl extends ASTWrapperPsiElement implements LSFFormOptionCustomView {
    public LSFFormOptionCustomViewImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormOptionCustomView(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Dispatches to visitFormOptionCustomView for LSFVisitor instances and to the base class's
        // generic handling otherwise.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFPropertyCustomView getPropertyCustomView() {
        // notNullChild treats an absent child as an error, so a tree that lacks it does not
        // quietly meet the @NotNull contract.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyCustomView.class));
    }
}
