/*
 * PSI wrapper for a class-typed parameter declaration whose class name child is required, with
 * typed visitor dispatch.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassName;
import com.melnorio.lang.psi.LSFClassParamDeclare;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFClassParamDeclareImpl extends ASTWrapperPsiElement implements LSFClassParamDeclare {

    public LSFClassParamDeclareImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitClassParamDeclare(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Typed dispatch goes to visitClassParamDeclare; every other visitor uses the base
        // implementation.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public LSFClassName getClassName() {
        // Routes the lookup through notNullChild, the platform guard for a child that the @NotNull
        // contract promises, so a missing class name is flagged instead of being passed on
        // silently.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFClassName.class));
    }
}
