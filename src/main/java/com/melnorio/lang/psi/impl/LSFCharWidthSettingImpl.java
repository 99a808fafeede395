/*
 * A PSI node for a character-width setting that dispatches visitors and exposes its single
 * required integer literal child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCharWidthSetting;
import com.melnorio.lang.psi.LSFIntLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFCharWidthSettingImpl extends ASTWrapperPsiElement implements LSFCharWidthSetting {
    public LSFCharWidthSettingImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitCharWidthSetting(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The type check chooses between the typed callback and the inherited generic path.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @NotNull
    public LSFIntLiteral getIntLiteral() {
        // getChildOfType returns the first direct integer literal child, and notNullChild backs
        // the @NotNull contract because the width value is required.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFIntLiteral.class));
    }

}
