/*
 * Wraps an LSFMetaCodeStatementSemi node and only routes visitors. It defines no child accessors,
 * so callers read its text or children through the generic PSI API.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFMetaCodeStatementSemi;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFMetaCodeStatementSemiImpl extends ASTWrapperPsiElement implements LSFMetaCodeStatementSemi {
    public LSFMetaCodeStatementSemiImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeStatementSemi(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Without this check a generic visitor would be cast and fail; instead it receives the
        // inherited visit.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
