/*
 * PSI node for an empty statement that only wraps its AST node and implements visitor dispatch,
 * sending LSF visitors to their own callback and all others to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFEmptyStatement;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFEmptyStatementImpl extends ASTWrapperPsiElement implements LSFEmptyStatement {

    public LSFEmptyStatementImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEmptyStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
