/*
 * Wraps a double literal node whose one required child is an unsigned numeric literal, and routes
 * visitors to the double-literal callback or to the generic fallback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFDoubleLiteral;
import com.melnorio.lang.psi.LSFUnumericLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFDoubleLiteralImpl extends ASTWrapperPsiElement implements LSFDoubleLiteral {
    public LSFDoubleLiteralImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDoubleLiteral(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) {
            this.accept((LSFVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public LSFUnumericLiteral getUnumericLiteral() {
        // notNullChild turns a missing child into an error instead of a null result, so the getter
        // keeps its not-null contract; a malformed tree lacking this child fails here rather than
        // in callers.
        return this.notNullChild(PsiTreeUtil.getChildOfType(this, LSFUnumericLiteral.class));
    }
}
