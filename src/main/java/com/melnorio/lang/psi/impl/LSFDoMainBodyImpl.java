/*
 * Wraps the parse-tree node of a main body and exposes an optional child definition body plus two
 * context objects. The context getters compute nothing here: each hands this element to a shared
 * static helper, so what they return, including whether null is possible, is decided entirely by
 * those helpers.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFDoMainBody;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.context.ContextInferrer;
import com.melnorio.lang.psi.context.ContextModifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFDoMainBodyImpl extends ASTWrapperPsiElement implements LSFDoMainBody {
    public LSFDoMainBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDoMainBody(this);
    }

    /**
     * Language visitors get the main-body callback; others fall back to the inherited generic
     * handling.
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
        // First direct child of this type, or null when it is absent.
        return PsiTreeUtil.getChildOfType(this, LSFActionPropertyDefinitionBody.class);
    }

    @Override
    public ContextModifier getContextModifier() {
        // Delegates to the shared helper with this element as the source; unlike the child getter,
        // it carries no null annotation.
        return LSFPsiImplUtil.getContextModifier(this);
    }

    @Override
    public ContextInferrer getContextInferrer() {
        // Same delegation pattern as the context modifier, but to a separate helper.
        return LSFPsiImplUtil.getContextInferrer(this);
    }
}
