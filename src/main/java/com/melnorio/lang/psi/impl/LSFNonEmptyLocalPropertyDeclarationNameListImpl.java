/*
 * Presents a syntax-tree node for local property declaration names as a PSI element. It sends LSF
 * visitors to a dedicated callback and lists the declaration names found directly beneath it.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFLocalPropertyDeclarationName;
import com.melnorio.lang.psi.LSFNonEmptyLocalPropertyDeclarationNameList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyLocalPropertyDeclarationNameListImpl extends ASTWrapperPsiElement implements LSFNonEmptyLocalPropertyDeclarationNameList {
    public LSFNonEmptyLocalPropertyDeclarationNameListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyLocalPropertyDeclarationNameList(this);
    }

    /**
     * Non-LSF visitors are handed to the inherited accept, so general platform traversal still
     * reaches this element, while LSF visitors get the typed callback.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if ((visitor instanceof LSFVisitor)) {
            accept((LSFVisitor)visitor);
        }
        else {
            super.accept(visitor);
        }
    }

    @NotNull
    public List<LSFLocalPropertyDeclarationName> getLocalPropertyDeclarationNameList() {
        // Searches immediate children only and keeps the names in the order they are written, so
        // any matches nested further down are not returned.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFLocalPropertyDeclarationName.class);
    }
}
