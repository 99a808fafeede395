/*
 * PSI node for a non-empty list of property usages without parameters; it exposes no accessor and
 * only routes visitors to the matching LSFVisitor callback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFNonEmptyNoParamsPropertyUsageList;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyNoParamsPropertyUsageListImpl extends ASTWrapperPsiElement implements LSFNonEmptyNoParamsPropertyUsageList {

    public LSFNonEmptyNoParamsPropertyUsageListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyNoParamsPropertyUsageList(this);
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
