/*
 * Wraps a set-object-property statement node, dispatching visitors by type and exposing its
 * component property value child. Nothing is cached, so each getter call reads the node's current
 * children.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFComponentPropertyValue;
import com.melnorio.lang.psi.LSFSetObjectPropertyStatement;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFSetObjectPropertyStatementImpl extends ASTWrapperPsiElement implements LSFSetObjectPropertyStatement {

    public LSFSetObjectPropertyStatementImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSetObjectPropertyStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFComponentPropertyValue getComponentPropertyValue() {
        // Looks only at direct children and returns the first LSFComponentPropertyValue found, or
        // null when the statement has none.
        return PsiTreeUtil.getChildOfType(this, LSFComponentPropertyValue.class);
    }

}
