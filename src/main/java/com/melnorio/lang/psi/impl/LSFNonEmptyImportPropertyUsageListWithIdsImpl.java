/*
 * Wraps the syntax-tree node that holds import property usages with identifiers as a PSI element.
 * LSF visitors reach it through a typed callback, and callers read the individual usage entries
 * from the getter.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFImportPropertyUsageWithId;
import com.melnorio.lang.psi.LSFNonEmptyImportPropertyUsageListWithIds;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyImportPropertyUsageListWithIdsImpl extends ASTWrapperPsiElement implements LSFNonEmptyImportPropertyUsageListWithIds {
    public LSFNonEmptyImportPropertyUsageListWithIdsImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyImportPropertyUsageListWithIds(this);
    }

    /**
     * A visitor that is an LSFVisitor is cast and sent to the typed overload; any other visitor
     * continues through the superclass accept.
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
    public List<LSFImportPropertyUsageWithId> getImportPropertyUsageWithIdList() {
        // Only direct children of the usage-with-id type are returned, keeping their textual
        // order; nested matches are ignored.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFImportPropertyUsageWithId.class);
    }
}
