/*
 * Gives the PSI node for a window hide statement its visitor dispatch and access to the window it
 * names. A visitor of this language gets the typed visitWindowHideStatement call, and any other
 * visitor gets the base class handling. getWindowUsage searches the node's direct children on each
 * call, so nothing is stored beyond the wrapped AST node.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWindowHideStatement;
import com.melnorio.lang.psi.LSFWindowUsage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFWindowHideStatementImpl extends ASTWrapperPsiElement implements LSFWindowHideStatement {

    public LSFWindowHideStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * A null visitor is rejected with an IllegalArgumentException before any dispatch happens.
     */
    public void accept(@NotNull LSFVisitor visitor) {
        if (visitor == null)
            reportNull(0);
        visitor.visitWindowHideStatement(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null)
            reportNull(1);
        if (visitor instanceof LSFVisitor)
            accept((LSFVisitor) visitor);
        else
            super.accept(visitor);
    }

    @Override
    @Nullable
    public LSFWindowUsage getWindowUsage() {
        // Returns the first direct child of that type, or null when the statement holds none;
        // deeper descendants are not searched.
        return PsiTreeUtil.getChildOfType(this, LSFWindowUsage.class);
    }

    private static void reportNull(int index) {
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                new Object[]{"visitor", "com/melnorio/lang/psi/impl/LSFWindowHideStatementImpl", "accept"});
        throw new IllegalArgumentException(message);
    }
}
