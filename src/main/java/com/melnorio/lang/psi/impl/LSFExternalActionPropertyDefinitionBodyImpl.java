/*
 * Wraps a syntax tree node for an external action body and gives typed access to its direct
 * children. These are header property usages, an optional no-parameter usage list, an optional
 * expression list, loose property expressions and an optional string literal. Inferring parameter
 * classes and building documentation are both delegated to LSFPsiImplUtil, with this node as the
 * first argument.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExternalActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFHeadersPropertyUsage;
import com.melnorio.lang.psi.LSFNonEmptyNoParamsPropertyUsageList;
import com.melnorio.lang.psi.LSFNonEmptyPropertyExpressionList;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFStringLiteral;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExternalActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFExternalActionPropertyDefinitionBody {

    public LSFExternalActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExternalActionPropertyDefinitionBody(this);
    }

    /**
     * A language visitor is sent to the typed visit method, while any other visitor gets the base
     * class's generic handling.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    /**
     * Returns every direct child of this type in document order; the list is empty, not null, when
     * there are none.
     */
    @Override
    @NotNull
    public List<LSFHeadersPropertyUsage> getHeadersPropertyUsageList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFHeadersPropertyUsage.class);
    }

    @Override
    @Nullable
    public LSFNonEmptyNoParamsPropertyUsageList getNonEmptyNoParamsPropertyUsageList() {
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyNoParamsPropertyUsageList.class);
    }

    @Override
    @Nullable
    public LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList() {
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyPropertyExpressionList.class);
    }

    @Override
    @NotNull
    public List<LSFPropertyExpression> getPropertyExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFPropertyExpression.class);
    }

    /**
     * Null when the body has no string literal among its direct children.
     */
    @Override
    @Nullable
    public LSFStringLiteral getStringLiteral() {
        return PsiTreeUtil.getChildOfType(this, LSFStringLiteral.class);
    }

    /**
     * Passes the given parameter declarations to LSFPsiImplUtil and returns whatever classes it
     * infers for this body.
     */
    @Override
    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> declarations) {
        return LSFPsiImplUtil.inferActionParamClasses(this, declarations);
    }

    @Override
    public String getDocumentation(PsiElement origin) {
        return LSFPsiImplUtil.getDocumentation(this, origin);
    }
}
