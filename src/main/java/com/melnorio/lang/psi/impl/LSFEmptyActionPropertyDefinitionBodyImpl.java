/*
 * PSI node for an empty action body with no child accessors or behaviour of its own; accept routes
 * LSF visitors to their own callback and every other visitor to the base class handling.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFEmptyActionPropertyDefinitionBody;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFEmptyActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFEmptyActionPropertyDefinitionBody {

    public LSFEmptyActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitEmptyActionPropertyDefinitionBody(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
