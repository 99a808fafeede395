/*
 * PSI wrapper for a hide-edit key node, carrying only the visitor entry points.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFHideEditKey;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFHideEditKeyImpl extends ASTWrapperPsiElement implements LSFHideEditKey {

    public LSFHideEditKeyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitHideEditKey(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Sends LSFVisitor instances to visitHideEditKey and leaves every other visitor to the
        // superclass.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }
}
