/*
 * A PSI node wrapping a parsed mouse-change setting. It sends visitors either to the
 * language-specific visit method or to the generic element handling. It also exposes an optional
 * hide-edit-key child and a required string literal child, both found among the direct children of
 * the wrapped AST node.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFChangeMouseSetting;
import com.melnorio.lang.psi.LSFHideEditKey;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFChangeMouseSettingImpl extends ASTWrapperPsiElement implements LSFChangeMouseSetting {
    public LSFChangeMouseSettingImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitChangeMouseSetting(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Language visitors get the typed callback, and any other PsiElementVisitor falls back to
        // the generic handling inherited from the base class.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFHideEditKey getHideEditKey() {
        // Returns the first direct child of this type, or null when the setting has none; deeper
        // descendants are not searched.
        return PsiTreeUtil.getChildOfType(this, LSFHideEditKey.class);
    }

    @Override
    @NotNull
    public LSFStringLiteral getStringLiteral() {
        // The string literal is declared required, so the lookup goes through notNullChild to back
        // the @NotNull return.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class));
    }
}
