/*
 * Wraps an explicit property class node, offering visitor dispatch and lookup of its optional
 * class-name child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassName;
import com.melnorio.lang.psi.LSFExplicitPropClass;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExplicitPropClassImpl extends ASTWrapperPsiElement implements LSFExplicitPropClass {
    public LSFExplicitPropClassImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExplicitPropClass(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFClassName getClassName() {
        // Unlike the required children in the other nodes, this one may be absent: getChildOfType
        // returns null when no LSFClassName is a direct child, so callers must handle null.
        return PsiTreeUtil.getChildOfType(this, LSFClassName.class);
    }

}
