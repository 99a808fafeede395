/*
 * Wraps a parsed syntax-tree node as a PSI element for a list of class parameter declarations. LSF
 * visitors reach it through their own callback, and callers read its declaration children from the
 * getter.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassParamDeclare;
import com.melnorio.lang.psi.LSFNonEmptyClassParamDeclareList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyClassParamDeclareListImpl extends ASTWrapperPsiElement implements LSFNonEmptyClassParamDeclareList {
    public LSFNonEmptyClassParamDeclareListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyClassParamDeclareList(this);
    }

    /**
     * Visitors that are not LSFVisitor instances fall back to the base element handling, so only
     * LSF-aware visitors reach the specific callback.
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
    public List<LSFClassParamDeclare> getClassParamDeclareList() {
        // Scans only direct children, in source order, so declarations nested deeper in the tree
        // are skipped.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFClassParamDeclare.class);
    }
}
