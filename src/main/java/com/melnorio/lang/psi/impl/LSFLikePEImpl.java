/*
 * Wraps an AST node for the LikePE rule, whose operand children are additive/OR expression
 * elements. Type inference, the value class and property name lists, and documentation text are
 * not computed here: each of those methods passes this element to the matching static helper in
 * LSFPsiImplUtil and returns that result unchanged. Visitor dispatch and child lookup follow the
 * same pattern as the other PSI implementations.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFAdditiveORPE;
import com.melnorio.lang.psi.LSFLikePE;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.typeinfer.InferExResult;
import com.melnorio.lang.typeinfer.Inferred;
import com.melnorio.lang.typeinfer.LSFExClassSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFLikePEImpl extends ASTWrapperPsiElement implements LSFLikePE {
    public LSFLikePEImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitLikePE(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Only LSF visitors reach visitLikePE; any other visitor gets the superclass behaviour
        // instead.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<LSFAdditiveORPE> getAdditiveORPEList() {
        // Collects only direct children of that type, in tree order, and yields an empty list
        // rather than null when none exist.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFAdditiveORPE.class);
    }

    @Nullable
    @Override
    public LSFExClassSet resolveInferredValueClass(@Nullable InferExResult inferResult) {
        // A null inferResult is handed straight to the helper, and the returned class set may
        // itself be null.
        return LSFPsiImplUtil.resolveInferredValueClass(this, inferResult);
    }

    @NotNull
    @Override
    public Inferred inferParamClasses(@Nullable LSFExClassSet valueClass) {
        // valueClass may be null, yet the helper's result is declared non-null, so callers need no
        // null check.
        return LSFPsiImplUtil.inferParamClasses(this, valueClass);
    }

    @Override
    public List<String> getValueClassNames() {
        return LSFPsiImplUtil.getValueClassNames(this);
    }

    @Override
    public List<String> getValuePropertyNames() {
        return LSFPsiImplUtil.getValuePropertyNames(this);
    }

    @Override
    public String getDocumentation(PsiElement originalElement) {
        return LSFPsiImplUtil.getDocumentation(this, originalElement);
    }
}
