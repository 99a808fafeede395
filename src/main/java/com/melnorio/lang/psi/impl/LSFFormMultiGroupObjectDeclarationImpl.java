/*
 * Wraps the syntax tree node of a declaration that groups several form object declarations under
 * an optional simple name. Visitors go to visitFormMultiGroupObjectDeclaration when they are
 * LSFVisitor instances, otherwise to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormMultiGroupObjectDeclaration;
import com.melnorio.lang.psi.LSFFormObjectDeclaration;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormMultiGroupObjectDeclarationImpl extends ASTWrapperPsiElement implements LSFFormMultiGroupObjectDeclaration {
    public LSFFormMultiGroupObjectDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormMultiGroupObjectDeclaration(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public List<LSFFormObjectDeclaration> getFormObjectDeclarationList() {
        // Returns all direct object declaration children in document order, or an empty list;
        // declarations nested deeper are not included.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFFormObjectDeclaration.class);
    }

    @Nullable
    public LSFSimpleName getSimpleName() {
        // Null when the declaration has no name child among its direct children.
        return PsiTreeUtil.getChildOfType(this, LSFSimpleName.class);
    }
}
