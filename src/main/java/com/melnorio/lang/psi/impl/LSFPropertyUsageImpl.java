/*
 * PSI node for a property usage: a required compound ID, optionally followed by an explicit class
 * usage, both looked up among its direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCompoundID;
import com.melnorio.lang.psi.LSFExplicitPropClassUsage;
import com.melnorio.lang.psi.LSFPropertyUsage;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFPropertyUsageImpl extends ASTWrapperPsiElement implements LSFPropertyUsage {

    public LSFPropertyUsageImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitPropertyUsage(this);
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
     * Takes the first direct LSFCompoundID child; notNullChild throws if it is absent, so callers
     * never receive null.
     */
    @Override
    @NotNull
    public LSFCompoundID getCompoundID() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFCompoundID.class));
    }

    /**
     * Optional part: returns the first direct LSFExplicitPropClassUsage child, or null when the
     * usage has no explicit classes.
     */
    @Override
    @Nullable
    public LSFExplicitPropClassUsage getExplicitPropClassUsage() {
        return PsiTreeUtil.getChildOfType(this, LSFExplicitPropClassUsage.class);
    }
}
