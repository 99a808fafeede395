/*
 * Wraps a syntax-tree node as a PSI element for a list of group object usages. LSF visitors are
 * sent to a dedicated callback, and the getter lists the usages that sit directly under the node.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFGroupObjectUsage;
import com.melnorio.lang.psi.LSFNonEmptyGroupObjectUsageList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyGroupObjectUsageListImpl extends ASTWrapperPsiElement implements LSFNonEmptyGroupObjectUsageList {
    public LSFNonEmptyGroupObjectUsageListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyGroupObjectUsageList(this);
    }

    /**
     * Dispatch depends on the visitor's runtime type: LSF visitors get the typed method, and all
     * others get the base behaviour.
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
    public List<LSFGroupObjectUsage> getGroupObjectUsageList() {
        // Walks only the direct children, so the list order matches the order of the usages in the
        // source.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFGroupObjectUsage.class);
    }
}
