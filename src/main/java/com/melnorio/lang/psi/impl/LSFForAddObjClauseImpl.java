/*
 * PSI wrapper for a FOR clause that adds an object. It exposes two required children, a custom
 * class usage and an untyped parameter declaration, and routes LSFVisitor calls to
 * visitForAddObjClause.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFForAddObjClause;
import com.melnorio.lang.psi.LSFUntypedParamDeclare;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFForAddObjClauseImpl extends ASTWrapperPsiElement implements LSFForAddObjClause {

    public LSFForAddObjClauseImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitForAddObjClause(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Non-LSF visitors fall back to the base accept, so generic tree walks still visit the
        // clause.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public LSFCustomClassUsage getCustomClassUsage() {
        // Both getters are annotated @NotNull and take the first direct child of their class
        // through notNullChild, which flags a clause that lacks the part instead of quietly
        // passing null to callers.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFCustomClassUsage.class));
    }

    @Override
    @NotNull
    public LSFUntypedParamDeclare getUntypedParamDeclare() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFUntypedParamDeclare.class));
    }
}
