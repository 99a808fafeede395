/*
 * Wraps the syntax tree node of a form-in-group construct, exposing its group usage child and
 * sending LSFVisitor instances to visitFormInGroup.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormInGroup;
import com.melnorio.lang.psi.LSFGroupUsage;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormInGroupImpl extends ASTWrapperPsiElement implements LSFFormInGroup {
    public LSFFormInGroupImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormInGroup(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Other visitors fall back to the base class's generic element handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFGroupUsage getGroupUsage() {
        // getChildOfType looks only at direct children and takes the first match; notNullChild
        // treats an absent child as an error.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFGroupUsage.class));
    }
}
