/*
 * PSI wrapper for a class view type element, offering only the visitor entry points.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFClassViewType;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFClassViewTypeImpl extends ASTWrapperPsiElement implements LSFClassViewType {

    public LSFClassViewTypeImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitClassViewType(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // LSFVisitor instances reach visitClassViewType; other visitors get the inherited generic
        // handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }
}
