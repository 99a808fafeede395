/*
 * Represents the body of an action that targets a group object, giving typed access to its
 * required group-object ID, its object expressions and the form it resolves against. Resolution
 * and inference are delegated to LSFPsiImplUtil, so this class only locates children in the syntax
 * tree and forwards itself.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExpandGroupObjectActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFGroupObjectID;
import com.melnorio.lang.psi.LSFObjectExpr;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExpandGroupObjectActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFExpandGroupObjectActionPropertyDefinitionBody {
    public LSFExpandGroupObjectActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExpandGroupObjectActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFGroupObjectID getGroupObjectID() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFGroupObjectID.class));
    }

    @NotNull
    public List<LSFObjectExpr> getObjectExprList() {
        // Only direct children are returned, in source order, and the list is empty rather than
        // null when no object expressions are present.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFObjectExpr.class);
    }

    @Nullable
    public LSFFormDeclaration resolveFormDecl() {
        // May return null when no form declaration can be resolved for this body, so callers must
        // check before using it.
        return LSFPsiImplUtil.resolveFormDecl(this);
    }

    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> contextDecls) {
        return LSFPsiImplUtil.inferActionParamClasses(this, contextDecls);
    }

}
