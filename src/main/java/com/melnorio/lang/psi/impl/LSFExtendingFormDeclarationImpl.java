/*
 * Wraps a syntax tree node for a form-extending declaration. It exposes the optional form usage
 * wrapper child and dispatches visitors to a dedicated visit method. Documentation lookup is
 * handed to LSFPsiImplUtil together with the element the request came from.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExtendingFormDeclaration;
import com.melnorio.lang.psi.LSFFormUsageWrapper;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExtendingFormDeclarationImpl extends ASTWrapperPsiElement implements LSFExtendingFormDeclaration {

    public LSFExtendingFormDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExtendingFormDeclaration(this);
    }

    /**
     * A language visitor gets the typed visit call, and any other visitor falls back to the base
     * element handling.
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
     * Only a direct child counts, and the first one found is returned; the result is null when the
     * declaration has no form usage.
     */
    @Override
    @Nullable
    public LSFFormUsageWrapper getFormUsageWrapper() {
        return PsiTreeUtil.getChildOfType(this, LSFFormUsageWrapper.class);
    }

    @Override
    public String getDocumentation(PsiElement origin) {
        return LSFPsiImplUtil.getDocumentation(this, origin);
    }
}
