/*
 * Wraps a signature property definition node and delegates its type-inference and naming queries
 * to LSFPsiImplUtil, passing itself as the subject. resolveInferredValueClass turns an inference
 * result into a value class. inferParamClasses accepts such a class to infer parameter classes, so
 * a caller can feed the first method's output into the second.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFSignaturePropertyDefinition;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.typeinfer.InferExResult;
import com.melnorio.lang.typeinfer.Inferred;
import com.melnorio.lang.typeinfer.LSFExClassSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFSignaturePropertyDefinitionImpl extends ASTWrapperPsiElement implements LSFSignaturePropertyDefinition {

    public LSFSignaturePropertyDefinitionImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSignaturePropertyDefinition(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFPropertyExpression getPropertyExpression() {
        // May be null, since the property expression is only looked up among direct children and
        // the definition need not contain one.
        return PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class);
    }

    @Nullable
    public LSFExClassSet resolveInferredValueClass(@Nullable InferExResult inferResult) {
        // Both the argument and the result may be null; what a missing inference result yields is
        // decided by LSFPsiImplUtil.
        return LSFPsiImplUtil.resolveInferredValueClass(this, inferResult);
    }

    /**
     * Always returns an Inferred object, never null; the value class argument is optional.
     */
    @NotNull
    public Inferred inferParamClasses(@Nullable LSFExClassSet valueClass) {
        return LSFPsiImplUtil.inferParamClasses(this, valueClass);
    }

    public List<String> getValueClassNames() {
        // No nullability annotation is declared here, so whether this list can be null depends on
        // LSFPsiImplUtil.
        return LSFPsiImplUtil.getValueClassNames(this);
    }

    public List<String> getValuePropertyNames() {
        // Like getValueClassNames, this carries no nullability annotation and returns whatever
        // LSFPsiImplUtil computes for this definition.
        return LSFPsiImplUtil.getValuePropertyNames(this);
    }

}
