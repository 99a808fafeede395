/*
 * PSI node for a drill-down action body. Visitors reach it through double dispatch: LSF visitors
 * get their own callback and any other visitor gets the base class handling. Its one accessor
 * finds a property expression among the direct children. Parameter class inference is handed to
 * the shared utility, with this node passed as the context.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFDrillDownActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFDrillDownActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFDrillDownActionPropertyDefinitionBody {

    public LSFDrillDownActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitDrillDownActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // The instanceof check sends LSF visitors to the typed overload, and any other visitor
        // falls back to the base class, so ordinary platform visitors still walk this node.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFPropertyExpression getPropertyExpression() {
        // Only direct children are searched; the first match is returned, or null when the body
        // has none.
        return PsiTreeUtil.getChildOfType(this, LSFPropertyExpression.class);
    }

    @Override
    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> paramDecls) {
        return LSFPsiImplUtil.inferActionParamClasses(this, paramDecls);
    }
}
