/*
 * PSI node for a non-empty list of property expressions, offering visitor dispatch and the
 * expressions as a list of its direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFNonEmptyPropertyExpressionList;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyPropertyExpressionListImpl extends ASTWrapperPsiElement implements LSFNonEmptyPropertyExpressionList {

    public LSFNonEmptyPropertyExpressionListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyPropertyExpressionList(this);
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
     * Collects only direct children of type LSFPropertyExpression, in source order, so nested
     * expressions are not included; when there are none the result is an empty list, not null.
     */
    @Override
    @NotNull
    public List<LSFPropertyExpression> getPropertyExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFPropertyExpression.class);
    }
}
