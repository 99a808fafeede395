/*
 * PSI node for a user-filters declaration. It routes visitors to visitUserFiltersDeclaration and
 * lists the form property draw usages that sit directly beneath it.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormPropertyDrawUsage;
import com.melnorio.lang.psi.LSFUserFiltersDeclaration;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFUserFiltersDeclarationImpl extends ASTWrapperPsiElement implements LSFUserFiltersDeclaration {
    public LSFUserFiltersDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitUserFiltersDeclaration(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Without this override, an LSFVisitor passed as a generic visitor would never reach its
        // typed callback.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<LSFFormPropertyDrawUsage> getFormPropertyDrawUsageList() {
        // Only direct children are collected, in document order, so nested usages deeper in the
        // tree are skipped. A declaration with none yields an empty list rather than null, which
        // keeps the NotNull contract.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFFormPropertyDrawUsage.class);
    }

}
