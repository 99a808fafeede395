/*
 * PSI node for an explicit property class list that may hold a non-empty list as a direct child.
 * Apart from visitor dispatch, it offers only the lookup of that child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFEmptyExplicitPropClassList;
import com.melnorio.lang.psi.LSFNonEmptyExplicitPropClassList;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFEmptyExplicitPropClassListImpl extends ASTWrapperPsiElement implements LSFEmptyExplicitPropClassList {

    public LSFEmptyExplicitPropClassListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEmptyExplicitPropClassList(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFNonEmptyExplicitPropClassList getNonEmptyExplicitPropClassList() {
        // Returns null when no non-empty list child is present, so callers must check the result
        // before reading classes from it; when one is present, the first such direct child is
        // returned.
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyExplicitPropClassList.class);
    }

}
