/*
 * PSI node for a view type setting. It routes visitors to visitViewTypeSetting and gives access to
 * its one required class view type child, which it takes from its direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassViewType;
import com.melnorio.lang.psi.LSFViewTypeSetting;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFViewTypeSettingImpl extends ASTWrapperPsiElement implements LSFViewTypeSetting {
    public LSFViewTypeSettingImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitViewTypeSetting(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Non-language visitors are handed to the base class, so generic tree walks still reach
        // this node.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFClassViewType getClassViewType() {
        // The class view type must be a direct child. If the tree lacks one, notNullChild reports
        // an error rather than handing back null.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFClassViewType.class));
    }

}
