/*
 * Wraps the syntax tree node of a form event id option, giving access to its optional string
 * literal child and routing LSFVisitor instances to visitFormOptionEventId.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormOptionEventId;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormOptionEventIdImpl extends ASTWrapperPsiElement implements LSFFormOptionEventId {
    public LSFFormOptionEventIdImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormOptionEventId(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Visitors that are not LSFVisitor get the base class's generic element handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFStringLiteral getStringLiteral() {
        // Returns the first direct string literal child, or null when the option has none.
        return PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class);
    }
}
