/*
 * Wraps a meta-code identifier node and routes visitors the same way its sibling elements do. It
 * offers two nullable accessors, one for the compound identifier child and one for the literal
 * child, each looked up among direct children only.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCompoundID;
import com.melnorio.lang.psi.LSFMetaCodeId;
import com.melnorio.lang.psi.LSFMetaCodeLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFMetaCodeIdImpl extends ASTWrapperPsiElement implements LSFMetaCodeId {
    public LSFMetaCodeIdImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMetaCodeId(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The type is checked before the cast, so a plain PsiElementVisitor never reaches the
        // typed callback and cannot cause a ClassCastException.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFCompoundID getCompoundID() {
        // Returns the first direct child of this type, or null when there is none; deeper
        // descendants are not searched.
        return PsiTreeUtil.getChildOfType(this, LSFCompoundID.class);
    }

    @Override
    @Nullable
    public LSFMetaCodeLiteral getMetaCodeLiteral() {
        // Like the compound identifier accessor, this yields null rather than throwing when the
        // child is missing, so callers must check it.
        return PsiTreeUtil.getChildOfType(this, LSFMetaCodeLiteral.class);
    }
}
