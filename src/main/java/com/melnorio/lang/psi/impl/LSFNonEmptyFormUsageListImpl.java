/*
 * Adapts a syntax-tree node into a PSI element for a list of form usages. It hands LSF visitors a
 * typed callback and exposes the form usages directly beneath it.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormUsage;
import com.melnorio.lang.psi.LSFNonEmptyFormUsageList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyFormUsageListImpl extends ASTWrapperPsiElement implements LSFNonEmptyFormUsageList {
    public LSFNonEmptyFormUsageListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyFormUsageList(this);
    }

    /**
     * Only LSFVisitor instances get the form-usage-list callback; other visitors are handled by
     * the inherited accept.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if ((visitor instanceof LSFVisitor)) {
            accept((LSFVisitor)visitor);
        }
        else {
            super.accept(visitor);
        }
    }

    @NotNull
    public List<LSFFormUsage> getFormUsageList() {
        // Collects immediate children of the form usage type in the order they appear.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFFormUsage.class);
    }
}
