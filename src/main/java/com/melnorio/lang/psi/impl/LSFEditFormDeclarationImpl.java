/*
 * PSI node for an edit form declaration that gives typed access to an optional custom class usage
 * and an optional object usage among its direct children. Visitors dispatch through the typed or
 * the base accept. Documentation text is built by the shared utility, which receives both this
 * node and the element the lookup started from.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFEditFormDeclaration;
import com.melnorio.lang.psi.LSFObjectUsage;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFEditFormDeclarationImpl extends ASTWrapperPsiElement implements LSFEditFormDeclaration {

    public LSFEditFormDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEditFormDeclaration(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFCustomClassUsage getCustomClassUsage() {
        // Each getter returns the first matching direct child or null, so either part may be
        // absent without an error and callers must check before use.
        return PsiTreeUtil.getChildOfType(this, LSFCustomClassUsage.class);
    }

    @Nullable
    public LSFObjectUsage getObjectUsage() {
        return PsiTreeUtil.getChildOfType(this, LSFObjectUsage.class);
    }

    @Override
    public String getDocumentation(PsiElement originalElement) {
        return LSFPsiImplUtil.getDocumentation(this, originalElement);
    }
}
