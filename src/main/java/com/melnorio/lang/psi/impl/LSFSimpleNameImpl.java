/*
 * PSI node for a simple name; it has no accessors and only routes visitors to the matching
 * LSFVisitor callback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFSimpleNameImpl extends ASTWrapperPsiElement implements LSFSimpleName {

    public LSFSimpleNameImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSimpleName(this);
    }

    /**
     * Typed dispatch applies only to LSFVisitor; any other visitor gets the generic element visit.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }
}
