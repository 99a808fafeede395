/*
 * Wraps an expand/collapse action body node in the PSI tree, exposing its one required
 * component-ID child and handing parameter class inference to LSFPsiImplUtil. Visitors reach it
 * through double dispatch: the generic accept checks for an LSFVisitor and otherwise falls back to
 * the platform's default handling.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFComponentID;
import com.melnorio.lang.psi.LSFExpandCollapseActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class LSFExpandCollapseActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFExpandCollapseActionPropertyDefinitionBody {
    public LSFExpandCollapseActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExpandCollapseActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Only an LSFVisitor has the typed visit method, so other visitors go to the base class
        // and generic tree walks still see this node.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFComponentID getComponentID() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFComponentID.class));
    }

    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> contextDecls) {
        return LSFPsiImplUtil.inferActionParamClasses(this, contextDecls);
    }

}
