/*
 * Wraps a parsed syntax-tree node as a PSI element holding custom class usages. LSF visitors are
 * dispatched to a dedicated callback, and callers read the usages as a list of child elements.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFNonEmptyCustomClassUsageList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyCustomClassUsageListImpl extends ASTWrapperPsiElement implements LSFNonEmptyCustomClassUsageList {
    public LSFNonEmptyCustomClassUsageListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyCustomClassUsageList(this);
    }

    /**
     * The instanceof check routes LSF visitors to their typed callback, while any other platform
     * visitor gets the inherited generic handling.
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
    public List<LSFCustomClassUsage> getCustomClassUsageList() {
        // Only immediate children of this element are collected, keeping their order in the source
        // text.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFCustomClassUsage.class);
    }
}
