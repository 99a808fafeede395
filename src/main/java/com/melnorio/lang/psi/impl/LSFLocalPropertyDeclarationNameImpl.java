/*
 * PSI node for the name in a local property declaration; it has no accessors and only routes
 * visitors to the matching LSFVisitor callback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFLocalPropertyDeclarationName;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFLocalPropertyDeclarationNameImpl extends ASTWrapperPsiElement implements LSFLocalPropertyDeclarationName {

    public LSFLocalPropertyDeclarationNameImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitLocalPropertyDeclarationName(this);
    }

    /**
     * Typed dispatch applies only to LSFVisitor; any other visitor gets the generic
     * ASTWrapperPsiElement visit.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }
}
