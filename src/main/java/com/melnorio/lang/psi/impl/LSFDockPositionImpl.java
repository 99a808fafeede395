/*
 * Wraps a dock position node and lists its integer literal children, with visitor routing
 * identical to the other element wrappers.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFDockPosition;
import com.melnorio.lang.psi.LSFIntLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFDockPositionImpl extends ASTWrapperPsiElement implements LSFDockPosition {
    public LSFDockPositionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDockPosition(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A language visitor gets the dock-position callback; any other visitor uses the inherited
        // generic handling.
        if (visitor instanceof LSFVisitor) {
            this.accept((LSFVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public List<LSFIntLiteral> getIntLiteralList() {
        // Only direct integer literal children are collected, in source order; an empty list, not
        // null, when none exist.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFIntLiteral.class);
    }
}
