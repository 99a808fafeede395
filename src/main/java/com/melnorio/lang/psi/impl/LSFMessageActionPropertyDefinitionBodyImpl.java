/*
 * PSI element for the body of a message action definition. It exposes an optional property
 * expression child and the sync type literal children, and passes action parameter inference and
 * documentation to LSFPsiImplUtil with itself as the subject. Apart from the wrapped AST node it
 * keeps no state.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFMessageActionPropertyDefinitionBody;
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

public class LSFMessageActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFMessageActionPropertyDefinitionBody {

    public LSFMessageActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitMessageActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFPropertyExpression getPropertyExpression() {
        return PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class);
    }

    @NotNull
    public List<LSFSyncTypeLiteral> getSyncTypeLiteralList() {
        // Collects every direct child of that type in source order, giving an empty list rather
        // than null when there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFSyncTypeLiteral.class);
    }

    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> resolveContext) {
        // The caller's set of parameter declarations goes to the helper as is, so inference sees
        // exactly the declarations the caller gathered.
        return LSFPsiImplUtil.inferActionParamClasses(this, resolveContext);
    }

    @Override
    public String getDocumentation(PsiElement originalElement) {
        return LSFPsiImplUtil.getDocumentation(this, originalElement);
    }
}
