/*
 * Wraps the AST node for a window type so that visitors can reach it; it exposes no children and
 * holds no state beyond the node.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWindowType;

import org.jetbrains.annotations.NotNull;

public class LSFWindowTypeImpl extends ASTWrapperPsiElement implements LSFWindowType {

    public LSFWindowTypeImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        if (visitor == null)
            reportNull(0);
        visitor.visitWindowType(this);
    }

    /**
     * Language visitors are routed to visitWindowType through the typed overload; any other
     * visitor falls back to the base class handling.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null)
            reportNull(1);
        if (visitor instanceof LSFVisitor)
            accept((LSFVisitor) visitor);
        else
            super.accept(visitor);
    }

    /**
     * Throws IllegalArgumentException naming the visitor parameter of accept, so a null visitor
     * stops the call before dispatch.
     */
    private static void reportNull(int index) {
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                new Object[]{"visitor", "com/melnorio/lang/psi/impl/LSFWindowTypeImpl", "accept"});
        throw new IllegalArgumentException(message);
    }
}
