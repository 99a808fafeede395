/*
 * PSI node for an LSFUnumericLiteral element. It has no child accessors and only routes visitors.
 * An LSFVisitor reaches visitUnumericLiteral, and any other visitor gets the base class behaviour.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFUnumericLiteral;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFUnumericLiteralImpl extends ASTWrapperPsiElement implements LSFUnumericLiteral {
    public LSFUnumericLiteralImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitUnumericLiteral(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // The instanceof check lets platform-wide visitors walk this node without knowing the
        // language visitor type.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

}
