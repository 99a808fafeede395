/*
 * PSI node for a tree group parent declaration; it has no accessors and only routes visitors to
 * the matching LSFVisitor callback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFTreeGroupParentDeclaration;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFTreeGroupParentDeclarationImpl extends ASTWrapperPsiElement implements LSFTreeGroupParentDeclaration {

    public LSFTreeGroupParentDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitTreeGroupParentDeclaration(this);
    }

    /**
     * LSFVisitor instances get the typed callback; any other visitor falls back to the superclass
     * handling.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }
}
