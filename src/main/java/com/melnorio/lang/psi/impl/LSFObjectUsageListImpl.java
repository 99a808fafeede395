/*
 * PSI node for a list of object usages, offering visitor dispatch and the usages as a list of its
 * direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFObjectUsage;
import com.melnorio.lang.psi.LSFObjectUsageList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFObjectUsageListImpl extends ASTWrapperPsiElement implements LSFObjectUsageList {

    public LSFObjectUsageListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitObjectUsageList(this);
    }

    /**
     * Typed dispatch applies only to LSFVisitor; any other visitor gets the generic element visit.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Returns only direct LSFObjectUsage children, in source order; an empty list is returned when
     * there are none.
     */
    @Override
    @NotNull
    public List<LSFObjectUsage> getObjectUsageList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFObjectUsage.class);
    }
}
