/*
 * Represents a window type literal in the tree and gives visitors and callers a way into it.
 * Visitors of this language reach visitWindowTypeLiteral, and others get the base class behaviour.
 * getComponentID reads the literal's component identifier straight from the node's direct children
 * on each call, so its result follows the current tree.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFComponentID;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWindowTypeLiteral;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFWindowTypeLiteralImpl extends ASTWrapperPsiElement implements LSFWindowTypeLiteral {

    public LSFWindowTypeLiteralImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        if (visitor == null)
            reportNull(0);
        visitor.visitWindowTypeLiteral(this);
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
    public LSFComponentID getComponentID() {
        // Returns the first direct LSFComponentID child, or null when the literal has none; nested
        // descendants are not searched.
        return PsiTreeUtil.getChildOfType(this, LSFComponentID.class);
    }

    private static void reportNull(int index) {
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                new Object[]{"visitor", "com/melnorio/lang/psi/impl/LSFWindowTypeLiteralImpl", "accept"});
        throw new IllegalArgumentException(message);
    }
}
