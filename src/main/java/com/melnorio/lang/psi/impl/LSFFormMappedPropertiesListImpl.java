/*
 * Wraps the syntax tree node of a list of mapped property draw declarations, exposing them as a
 * list and sending LSFVisitor instances to visitFormMappedPropertiesList.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormMappedPropertiesList;
import com.melnorio.lang.psi.LSFFormPropertyDrawMappedDecl;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFFormMappedPropertiesListImpl extends ASTWrapperPsiElement implements LSFFormMappedPropertiesList {
    public LSFFormMappedPropertiesListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormMappedPropertiesList(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<LSFFormPropertyDrawMappedDecl> getFormPropertyDrawMappedDeclList() {
        // Collects every direct child of this type in document order; with none present an empty
        // list comes back rather than null, which keeps the @NotNull contract.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFFormPropertyDrawMappedDecl.class);
    }
}
