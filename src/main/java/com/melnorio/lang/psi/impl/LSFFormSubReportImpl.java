/*
 * Gives the PSI node for a form sub-report clause in the LSF language. It wraps its AST node,
 * routes visitors to the LSF-specific callback, and exposes an optional calculated-property child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormCalcPropertyObject;
import com.melnorio.lang.psi.LSFFormSubReport;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormSubReportImpl extends ASTWrapperPsiElement implements LSFFormSubReport {
    public LSFFormSubReportImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormSubReport(this);
    }

    /**
     * LSF visitors get the typed visitFormSubReport callback. Any other visitor falls back to the
     * generic PSI dispatch.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor)
            accept((LSFVisitor) visitor);
        else
            super.accept(visitor);
    }


    @Nullable
    @Override
    public LSFFormCalcPropertyObject getFormCalcPropertyObject() {
        // Looks only at direct children and returns the first match. It returns null when the
        // clause has no calculated-property object.
        return PsiTreeUtil.getChildOfType(this, LSFFormCalcPropertyObject.class);
    }

}
