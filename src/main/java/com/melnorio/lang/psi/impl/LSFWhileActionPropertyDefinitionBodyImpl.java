/*
 * PSI node for the body of a while action. It exposes the construct's optional parts and hands
 * context, type-inference and documentation work to static helpers in LSFPsiImplUtil. Each child
 * getter looks only at direct children and returns null when that part is absent, so callers must
 * check the result. The helper methods each pass this node as their first argument, which keeps
 * the logic for this construct beside that of other node kinds.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFForAddObjClause;
import com.melnorio.lang.psi.LSFInlineOption;
import com.melnorio.lang.psi.LSFNonEmptyPropertyExpressionList;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWhileActionPropertyDefinitionBody;
import com.melnorio.lang.psi.context.ContextInferrer;
import com.melnorio.lang.psi.context.ContextModifier;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFWhileActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFWhileActionPropertyDefinitionBody {
    public LSFWhileActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitWhileActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody() {
        // Only the first direct action body child is returned. Any later one at the same level
        // cannot be reached through this getter.
        return PsiTreeUtil.getChildOfType(this, LSFActionPropertyDefinitionBody.class);
    }

    @Nullable
    public LSFForAddObjClause getForAddObjClause() {
        return PsiTreeUtil.getChildOfType(this, LSFForAddObjClause.class);
    }

    @Nullable
    public LSFInlineOption getInlineOption() {
        return PsiTreeUtil.getChildOfType(this, LSFInlineOption.class);
    }

    @Nullable
    public LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList() {
        // Null when the body has no such list among its direct children.
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyPropertyExpressionList.class);
    }

    @Nullable
    public LSFPropertyExpression getPropertyExpression() {
        // Unlike the where-expression node, this property expression is optional here, so null is
        // a normal result.
        return PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class);
    }

    public ContextModifier getContextModifier() {
        // Context handling is built by the shared helper for this node, not by the node itself.
        return LSFPsiImplUtil.getContextModifier(this);
    }

    public ContextInferrer getContextInferrer() {
        return LSFPsiImplUtil.getContextInferrer(this);
    }

    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> declaredParams) {
        // declaredParams is passed on unchanged, and the inferred result comes wholly from the
        // helper's analysis of this node.
        return LSFPsiImplUtil.inferActionParamClasses(this, declaredParams);
    }

    public String getDocumentation(PsiElement element) {
        // Both this node and the requested element go to the helper, which produces the
        // documentation string.
        return LSFPsiImplUtil.getDocumentation(this, element);
    }

}
