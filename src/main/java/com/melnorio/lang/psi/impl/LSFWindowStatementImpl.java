/*
 * PSI node for a window statement that exposes a name. The name comes from its optional
 * LSFSimpleName child, which also serves as the name identifier, and LSFWindowReferenceImpl
 * resolves window references by comparing against it. Renaming is refused.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.IncorrectOperationException;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWindowStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFWindowStatementImpl extends ASTWrapperPsiElement implements LSFWindowStatement {

    public LSFWindowStatementImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitWindowStatement(this);
    }

    /**
     * Typed dispatch applies only to LSFVisitor; any other visitor gets the generic element visit.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Returns the first direct LSFSimpleName child, or null for a window written without one.
     */
    @Override
    @Nullable
    public LSFSimpleName getSimpleName() {
        return PsiTreeUtil.getChildOfType(this, LSFSimpleName.class);
    }

    /**
     * The identifier element is the same simple-name child, so it is null exactly when getName is
     * null.
     */
    @Override
    public PsiElement getNameIdentifier() {
        return getSimpleName();
    }

    /**
     * Uses the simple name's text verbatim, so a window named main yields "main". It returns null
     * when the child is missing, and such a window can never match a reference by name.
     */
    @Override
    public String getName() {
        LSFSimpleName name = getSimpleName();
        return name == null ? null : name.getText();
    }

    /**
     * Every rename request throws, so any rename aimed at a window is rejected before the tree
     * changes.
     */
    @Override
    public PsiElement setName(@NotNull String name) throws IncorrectOperationException {
        throw new IncorrectOperationException("Renaming a window is not supported");
    }
}
