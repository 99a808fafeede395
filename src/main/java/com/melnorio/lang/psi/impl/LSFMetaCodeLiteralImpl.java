/*
 * Wraps a meta-code literal node and dispatches visitors to the literal callback. Its only child
 * accessor gives access to the nested string literal.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMetaCodeLiteral;
import com.melnorio.lang.psi.LSFMetaCodeStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFMetaCodeLiteralImpl extends ASTWrapperPsiElement implements LSFMetaCodeLiteral {
    public LSFMetaCodeLiteralImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeLiteral(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Dispatch depends on the visitor type: language visitors get the typed callback, and all
        // others get the default element visit.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFMetaCodeStringLiteral getMetaCodeStringLiteral() {
        // Searches direct children only and returns the first string literal found, or null, so
        // callers need a null check.
        return PsiTreeUtil.getChildOfType(this, LSFMetaCodeStringLiteral.class);
    }
}
