/*
 * PSI node for an echo symbols setting with no accessors; accept sends LSF visitors to their own
 * callback and every other visitor to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFEchoSymbolsSetting;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFEchoSymbolsSettingImpl extends ASTWrapperPsiElement implements LSFEchoSymbolsSetting {

    public LSFEchoSymbolsSettingImpl(ASTNode node) {
        // The node keeps no state of its own; its text and children come from the wrapped AST
        // node.
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEchoSymbolsSetting(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
