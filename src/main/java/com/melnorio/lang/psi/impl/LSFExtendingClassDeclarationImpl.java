/*
 * Wraps a syntax tree node for a class-extending declaration. It offers one optional typed child,
 * the custom class usage wrapper, and routes visitors to a dedicated visit method. Documentation
 * text is computed by LSFPsiImplUtil, which is given this node and the origin element.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCustomClassUsageWrapper;
import com.melnorio.lang.psi.LSFExtendingClassDeclaration;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExtendingClassDeclarationImpl extends ASTWrapperPsiElement implements LSFExtendingClassDeclaration {

    public LSFExtendingClassDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExtendingClassDeclaration(this);
    }

    /**
     * This is double dispatch: a language visitor reaches the typed visit method, and any other
     * visitor gets the base class's generic element handling, so platform tree walkers still work.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    /**
     * Looks only at direct children and returns the first match, or null when no class usage is
     * present, so callers must check for null.
     */
    @Override
    @Nullable
    public LSFCustomClassUsageWrapper getCustomClassUsageWrapper() {
        return PsiTreeUtil.getChildOfType(this, LSFCustomClassUsageWrapper.class);
    }

    @Override
    public String getDocumentation(PsiElement origin) {
        return LSFPsiImplUtil.getDocumentation(this, origin);
    }
}
