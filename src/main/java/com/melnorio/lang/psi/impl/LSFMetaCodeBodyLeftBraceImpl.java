/*
 * PSI element for the left brace of a meta code body. It has no child accessors and only takes
 * part in visitor dispatch, sending language visitors to visitMetaCodeBodyLeftBrace and all others
 * to the base class handling.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFMetaCodeBodyLeftBrace;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFMetaCodeBodyLeftBraceImpl extends ASTWrapperPsiElement implements LSFMetaCodeBodyLeftBrace {

    public LSFMetaCodeBodyLeftBraceImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeBodyLeftBrace(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
