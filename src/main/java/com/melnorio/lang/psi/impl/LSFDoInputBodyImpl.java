/*
 * Wraps the parse-tree node of an input body and gives typed access to two optional child parts,
 * routing visitors the same way as the other element wrappers. Both getters search only direct
 * children, so a matching node nested deeper in the tree is never returned.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFDoInputBody;
import com.melnorio.lang.psi.LSFDoMainBody;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFDoInputBodyImpl extends ASTWrapperPsiElement implements LSFDoInputBody {
    public LSFDoInputBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDoInputBody(this);
    }

    /**
     * Language visitors get the input-body callback; any other visitor falls back to the inherited
     * generic handling.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) {
            this.accept((LSFVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody() {
        // Returns the first direct child of this type, or null when the source leaves it out or
        // the parse is incomplete.
        return PsiTreeUtil.getChildOfType(this, LSFActionPropertyDefinitionBody.class);
    }

    @Override
    @Nullable
    public LSFDoMainBody getDoMainBody() {
        // Same lookup for the main body child, independent of the previous one, so either, both or
        // neither may be null.
        return PsiTreeUtil.getChildOfType(this, LSFDoMainBody.class);
    }
}
