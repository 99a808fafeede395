/*
 * Wraps a list of meta-code identifiers as a PSI element. Language visitors are sent to the list
 * callback, and the identifier children are collected in source order.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMetaCodeId;
import com.melnorio.lang.psi.LSFMetaCodeIdList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFMetaCodeIdListImpl extends ASTWrapperPsiElement implements LSFMetaCodeIdList {
    public LSFMetaCodeIdListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeIdList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Other visitors go to the inherited handler, which keeps generic tree traversal working
        // over this node.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public List<LSFMetaCodeId> getMetaCodeIdList() {
        // Only LSFMetaCodeId children are collected, so separators and other tokens are skipped;
        // an empty list means there are no identifiers.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFMetaCodeId.class);
    }
}
