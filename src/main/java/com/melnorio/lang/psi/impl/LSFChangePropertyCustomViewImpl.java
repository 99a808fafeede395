/*
 * A PSI node for a custom-view clause of a property change. It provides visitor dispatch and
 * access to an optional string literal found among the wrapped node's direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFChangePropertyCustomView;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFChangePropertyCustomViewImpl extends ASTWrapperPsiElement implements LSFChangePropertyCustomView {
    public LSFChangePropertyCustomViewImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitChangePropertyCustomView(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // LSFVisitor instances receive visitChangePropertyCustomView, and other visitors get the
        // base class's generic handling.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFStringLiteral getStringLiteral() {
        // This literal is nullable, unlike the one in the mouse setting, so callers must handle a
        // clause that has no string child.
        return PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class);
    }
}
