/*
 * Wraps a syntax tree node for a filter action body, made of a required group object identifier
 * and an optional property usage. Both parameter class inference and resolving the owning form
 * declaration are delegated to LSFPsiImplUtil, which is passed this node. Visitors of the language
 * get a dedicated visit method.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFilterActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFGroupObjectID;
import com.melnorio.lang.psi.LSFPropertyUsage;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFilterActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFFilterActionPropertyDefinitionBody {

    public LSFFilterActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFilterActionPropertyDefinitionBody(this);
    }

    /**
     * Non-language visitors fall back to the base element handling, so generic tree walks still
     * reach this node.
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
     * The group object identifier is required here, so notNullChild throws instead of returning
     * null when no such direct child exists.
     */
    @Override
    @NotNull
    public LSFGroupObjectID getGroupObjectID() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFGroupObjectID.class));
    }

    @Override
    @Nullable
    public LSFPropertyUsage getPropertyUsage() {
        return PsiTreeUtil.getChildOfType(this, LSFPropertyUsage.class);
    }

    @Override
    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> declarations) {
        return LSFPsiImplUtil.inferActionParamClasses(this, declarations);
    }

    /**
     * Can be null when LSFPsiImplUtil finds no form declaration, so callers must handle that case.
     */
    @Override
    @Nullable
    public LSFFormDeclaration resolveFormDecl() {
        return LSFPsiImplUtil.resolveFormDecl(this);
    }
}
