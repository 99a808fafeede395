/*
 * PSI node for an untyped parameter declaration. It sends visitors to their language-specific
 * callback. It also exposes one required child, a parameter declaration, which it finds among its
 * own direct children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFParamDeclare;
import com.melnorio.lang.psi.LSFUntypedParamDeclare;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFUntypedParamDeclareImpl extends ASTWrapperPsiElement implements LSFUntypedParamDeclare {
    public LSFUntypedParamDeclareImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitUntypedParamDeclare(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // A plain platform visitor that is not an LSFVisitor falls back to the base class's
        // generic element handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFParamDeclare getParamDeclare() {
        // getChildOfType takes only the first direct child of this type. notNullChild reports a
        // missing child as an error instead of returning null.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFParamDeclare.class));
    }

}
