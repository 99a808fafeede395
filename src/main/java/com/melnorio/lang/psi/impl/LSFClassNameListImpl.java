/*
 * A PSI node for a class name list that wraps an optional non-empty list child, along with the
 * usual visitor dispatch.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassNameList;
import com.melnorio.lang.psi.LSFNonEmptyClassNameList;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFClassNameListImpl extends ASTWrapperPsiElement implements LSFClassNameList {
    public LSFClassNameListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitClassNameList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The type check sends language visitors to visitClassNameList and all others to the
        // inherited generic path.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFNonEmptyClassNameList getNonEmptyClassNameList() {
        // Returns null when there is no non-empty list child, so callers should read null as zero
        // entries rather than as an error.
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyClassNameList.class);
    }
}
