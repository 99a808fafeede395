/*
 * PSI wrapper for an action property definition body. It exposes two optional parts, a
 * class-or-expression and an untyped parameter declaration, each found by scanning the node's
 * direct children, and it routes visitors to a typed callback.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFClassOrExpression;
import com.melnorio.lang.psi.LSFUntypedParamDeclare;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFActionPropertyDefinitionBody {

    public LSFActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitActionPropertyDefinitionBody(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Double dispatch: an LSFVisitor receives visitActionPropertyDefinitionBody, and any other
        // platform visitor falls through to the base-class handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public LSFClassOrExpression getClassOrExpression() {
        // Takes the first direct child of this class or returns null when the body lacks it;
        // grandchildren are not searched, so nesting matters.
        return PsiTreeUtil.getChildOfType(this, LSFClassOrExpression.class);
    }

    @Override
    @Nullable
    public LSFUntypedParamDeclare getUntypedParamDeclare() {
        return PsiTreeUtil.getChildOfType(this, LSFUntypedParamDeclare.class);
    }
}
