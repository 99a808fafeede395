/*
 * Wraps a parse-tree node for a dimension literal and lists its integer literal children. Visitors
 * of the language's own type get a dedicated callback, and any other visitor takes the platform's
 * generic path.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFDimensionLiteral;
import com.melnorio.lang.psi.LSFIntLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFDimensionLiteralImpl extends ASTWrapperPsiElement implements LSFDimensionLiteral {
    public LSFDimensionLiteralImpl(ASTNode node) {
        super(node);
    }

    /**
     * Typed entry for double dispatch, reached from the generic accept below whenever the visitor
     * is a language visitor.
     */
    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDimensionLiteral(this);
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
    public List<LSFIntLiteral> getIntLiteralList() {
        // Looks only at direct children of the integer literal type, in source order, and yields
        // an empty list rather than null when there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFIntLiteral.class);
    }
}
