/*
 * PSI node for an email recipient type literal with no accessors; it wraps its AST node, sends LSF
 * visitors to their own callback and leaves other visitors to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFEmailRecipientTypeLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFEmailRecipientTypeLiteralImpl extends ASTWrapperPsiElement implements LSFEmailRecipientTypeLiteral {

    public LSFEmailRecipientTypeLiteralImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEmailRecipientTypeLiteral(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
