/*
 * PSI node for an email action body that exposes its parts as typed direct children. These are
 * lists of email property usages, recipient type literals and property expressions, plus an
 * optional sync type literal. LSF visitors get their own callback through accept. Parameter class
 * inference and documentation are both delegated to the shared utility, with this node passed in.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFEmailActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFEmailPropertyUsage;
import com.melnorio.lang.psi.LSFEmailRecipientTypeLiteral;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFSyncTypeLiteral;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFEmailActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFEmailActionPropertyDefinitionBody {

    public LSFEmailActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEmailActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<LSFEmailPropertyUsage> getEmailPropertyUsageList() {
        // The list getters never return null: a body without such children gives an empty list,
        // and the order follows the order of the children in the tree.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFEmailPropertyUsage.class);
    }

    @NotNull
    public List<LSFEmailRecipientTypeLiteral> getEmailRecipientTypeLiteralList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFEmailRecipientTypeLiteral.class);
    }

    @NotNull
    public List<LSFPropertyExpression> getPropertyExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFPropertyExpression.class);
    }

    @Nullable
    public LSFSyncTypeLiteral getSyncTypeLiteral() {
        // Null when no sync type literal is present among the direct children.
        return PsiTreeUtil.getChildOfType(this, LSFSyncTypeLiteral.class);
    }

    @Override
    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> paramDecls) {
        // All inference logic lives in the utility; this override only selects the overload for
        // this body type and passes the parameter declarations through unchanged.
        return LSFPsiImplUtil.inferActionParamClasses(this, paramDecls);
    }

    @Override
    public String getDocumentation(PsiElement originalElement) {
        return LSFPsiImplUtil.getDocumentation(this, originalElement);
    }

}
