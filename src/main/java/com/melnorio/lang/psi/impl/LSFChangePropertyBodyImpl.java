/*
 * A PSI node for a change-property body that holds a property usage and a parameter-or-expression
 * list as direct children. Alongside visitor dispatch and child getters built on PsiTreeUtil, it
 * hands parameter-class resolution and parameter-list lookup to static helpers in LSFPsiImplUtil,
 * passing itself as the context.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.LSFChangePropertyBody;
import com.melnorio.lang.psi.LSFParameterOrExpressionList;
import com.melnorio.lang.psi.LSFPropertyUsage;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFChangePropertyBodyImpl extends ASTWrapperPsiElement implements LSFChangePropertyBody {
    public LSFChangePropertyBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitChangePropertyBody(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The type check picks the typed callback for language visitors and the inherited generic
        // path for all others.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public LSFParameterOrExpressionList getParameterOrExpressionList() {
        // Both children are declared required, so each lookup passes through notNullChild to back
        // the @NotNull return.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFParameterOrExpressionList.class));
    }

    @Override
    @NotNull
    public LSFPropertyUsage getPropertyUsage() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyUsage.class));
    }

    @Override
    @Nullable
    public List<LSFClassSet> resolveParamClasses() {
        // The work is done in LSFPsiImplUtil and this method only passes itself along; as
        // declared, the result may be null.
        return LSFPsiImplUtil.resolveParamClasses(this);
    }

    @Override
    @Nullable
    public PsiElement getParamList() {
        // This is forwarded to LSFPsiImplUtil the same way; the result is typed only as PsiElement
        // and may be null.
        return LSFPsiImplUtil.getParamList(this);
    }

}
