/*
 * PSI node for a parameter usage: its name is its own text, and finding its target is handed to
 * LSFPsiImplUtil.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiReference;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFParameterUsage;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFParameterUsageImpl extends ASTWrapperPsiElement implements LSFParameterUsage {

    public LSFParameterUsageImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitParameterUsage(this);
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

    /**
     * The name is the full node text, which is the string a reference lookup would compare
     * against.
     */
    @Override
    public String getName() {
        return getText();
    }

    /**
     * The reference comes entirely from LSFPsiImplUtil.getReference.
     */
    @Override
    public PsiReference getReference() {
        return LSFPsiImplUtil.getReference(this);
    }
}
