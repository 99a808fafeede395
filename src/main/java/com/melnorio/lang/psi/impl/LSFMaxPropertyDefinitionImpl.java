/*
 * PSI element for a max property definition node. It exposes its optional expression-list child
 * and passes type inference, value class and property name queries, and documentation, to static
 * helpers in LSFPsiImplUtil, with itself as the first argument. Beyond the wrapped AST node it
 * keeps no state of its own.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMaxPropertyDefinition;
import com.melnorio.lang.psi.LSFNonEmptyPropertyExpressionList;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.typeinfer.InferExResult;
import com.melnorio.lang.typeinfer.Inferred;
import com.melnorio.lang.typeinfer.LSFExClassSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFMaxPropertyDefinitionImpl extends ASTWrapperPsiElement implements LSFMaxPropertyDefinition {

    public LSFMaxPropertyDefinitionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMaxPropertyDefinition(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Double dispatch: a language visitor gets the typed visitMaxPropertyDefinition callback,
        // and any other visitor falls back to the base class handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList() {
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyPropertyExpressionList.class);
    }

    @Nullable
    public LSFExClassSet resolveInferredValueClass(@Nullable InferExResult inferResult) {
        // inferResult may be null, and the helper's answer may be null too, so callers must check
        // the result.
        return LSFPsiImplUtil.resolveInferredValueClass(this, inferResult);
    }

    @NotNull
    public Inferred inferParamClasses(@Nullable LSFExClassSet valueClass) {
        // Unlike the value-class lookup this result is declared @NotNull, even when valueClass is
        // null.
        return LSFPsiImplUtil.inferParamClasses(this, valueClass);
    }

    public List<String> getValueClassNames() {
        return LSFPsiImplUtil.getValueClassNames(this);
    }

    public List<String> getValuePropertyNames() {
        return LSFPsiImplUtil.getValuePropertyNames(this);
    }

    @Override
    public String getDocumentation(PsiElement originalElement) {
        return LSFPsiImplUtil.getDocumentation(this, originalElement);
    }
}
