/*
 * Turns a syntax-tree node for import field definitions into a PSI element. LSF visitors receive
 * it through their own callback, and callers fetch each definition child from the getter.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFImportFieldDefinition;
import com.melnorio.lang.psi.LSFNonEmptyImportFieldDefinitions;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyImportFieldDefinitionsImpl extends ASTWrapperPsiElement implements LSFNonEmptyImportFieldDefinitions {
    public LSFNonEmptyImportFieldDefinitionsImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyImportFieldDefinitions(this);
    }

    /**
     * Without this type check, a generic visitor would never see the element, and an LSF visitor
     * would miss its specific callback.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if ((visitor instanceof LSFVisitor)) {
            accept((LSFVisitor)visitor);
        }
        else {
            super.accept(visitor);
        }
    }

    @NotNull
    public List<LSFImportFieldDefinition> getImportFieldDefinitionList() {
        // Gathers the import field definitions that are immediate children, in source order;
        // deeper descendants are not searched.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFImportFieldDefinition.class);
    }
}
