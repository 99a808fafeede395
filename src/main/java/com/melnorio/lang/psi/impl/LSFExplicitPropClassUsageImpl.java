/*
 * Wraps an explicit property class usage node whose only typed child is an empty explicit class
 * list; it dispatches visitors and finds that child by type.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFEmptyExplicitPropClassList;
import com.melnorio.lang.psi.LSFExplicitPropClassUsage;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFExplicitPropClassUsageImpl extends ASTWrapperPsiElement implements LSFExplicitPropClassUsage {
    public LSFExplicitPropClassUsageImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExplicitPropClassUsage(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFEmptyExplicitPropClassList getEmptyExplicitPropClassList() {
        // Only a direct child is matched, and notNullChild reports its absence as an error instead
        // of treating null as a normal result.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFEmptyExplicitPropClassList.class));
    }

}
