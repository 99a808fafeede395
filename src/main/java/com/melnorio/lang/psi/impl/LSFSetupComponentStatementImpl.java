/*
 * Wraps a setup-component statement node and routes visitors to visitSetupComponentStatement. It
 * reads two parts from its direct children: a selector the statement must contain and a body it
 * may lack.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFComponentBody;
import com.melnorio.lang.psi.LSFComponentSelector;
import com.melnorio.lang.psi.LSFSetupComponentStatement;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFSetupComponentStatementImpl extends ASTWrapperPsiElement implements LSFSetupComponentStatement {

    public LSFSetupComponentStatementImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSetupComponentStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFComponentBody getComponentBody() {
        // Null when no LSFComponentBody is a direct child, so callers must handle a statement
        // written without a body.
        return PsiTreeUtil.getChildOfType(this, LSFComponentBody.class);
    }

    @NotNull
    public LSFComponentSelector getComponentSelector() {
        // The selector is treated as mandatory: notNullChild throws rather than returning null if
        // no direct LSFComponentSelector child exists.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFComponentSelector.class));
    }

}
