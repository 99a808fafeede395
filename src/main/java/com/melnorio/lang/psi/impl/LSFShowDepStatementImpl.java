/*
 * Wraps a ShowDep statement node and routes visitors by type. The action or property usages it
 * names are gathered from its direct children, and its icon comes from the shared LSFPsiImplUtil
 * helper.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFNoContextActionOrPropertyUsage;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFShowDepStatement;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFShowDepStatementImpl extends ASTWrapperPsiElement implements LSFShowDepStatement {

    public LSFShowDepStatementImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitShowDepStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<LSFNoContextActionOrPropertyUsage> getNoContextActionOrPropertyUsageList() {
        // Returns every direct LSFNoContextActionOrPropertyUsage child in source order; the list
        // is empty, not null, when none are present.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFNoContextActionOrPropertyUsage.class);
    }

    @Nullable
    public Icon getIcon(int flags) {
        // flags is passed through unchanged, and LSFPsiImplUtil decides which icon, if any, comes
        // back.
        return LSFPsiImplUtil.getIcon(this, flags);
    }

}
