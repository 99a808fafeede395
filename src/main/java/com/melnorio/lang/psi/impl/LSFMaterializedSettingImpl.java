/*
 * Wraps a parsed materialized-setting node as a PSI element, exposing its optional string literal
 * child. Visits arrive through the generic accept, which hands language visitors to the typed
 * overload and leaves all others to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMaterializedSetting;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFMaterializedSettingImpl extends ASTWrapperPsiElement implements LSFMaterializedSetting {

    public LSFMaterializedSettingImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMaterializedSetting(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFStringLiteral getStringLiteral() {
        // Returns the first direct child of that type, or null when the setting has none.
        return PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class);
    }

}
