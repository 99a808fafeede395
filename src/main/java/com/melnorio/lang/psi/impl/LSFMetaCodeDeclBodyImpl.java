/*
 * Wraps a parsed meta-code declaration body node as a PSI element. Language visitors are sent to
 * their own callback. It also exposes the lazy meta declaration statements found directly beneath
 * it.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFLazyMetaDeclStatement;
import com.melnorio.lang.psi.LSFMetaCodeDeclBody;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFMetaCodeDeclBodyImpl extends ASTWrapperPsiElement implements LSFMetaCodeDeclBody {
    public LSFMetaCodeDeclBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeDeclBody(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Visitors that are not LSFVisitor fall back to the inherited element visit, so generic
        // tree walks still reach this node.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public List<LSFLazyMetaDeclStatement> getLazyMetaDeclStatementList() {
        // Only direct children are scanned, in source order, and the result is empty rather than
        // null when none exist.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFLazyMetaDeclStatement.class);
    }
}
