/*
 * Wraps the syntax tree node of a form columns option, which holds an optional group object usage
 * list and an optional string literal, each looked up among direct children. LSFVisitor instances
 * are routed to visitFormOptionColumns, other visitors to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormOptionColumns;
import com.melnorio.lang.psi.LSFNonEmptyGroupObjectUsageList;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormOptionColumnsImpl extends ASTWrapperPsiElement implements LSFFormOptionColumns {
    public LSFFormOptionColumnsImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormOptionColumns(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFNonEmptyGroupObjectUsageList getNonEmptyGroupObjectUsageList() {
        // Either getter may return null independently of the other, so callers must check both
        // before use.
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyGroupObjectUsageList.class);
    }

    @Nullable
    public LSFStringLiteral getStringLiteral() {
        // Only the first string literal among direct children is returned.
        return PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class);
    }
}
