/*
 * Gives the PSI node for a tree group-object declaration on an LSF form. It exposes a required
 * group-object child and an optional tree-parent child. Parameter-class resolution and
 * parameter-list lookup are handed to the shared LSFPsiImplUtil helpers, so this class adds no
 * logic of its own.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.LSFFormGroupObject;
import com.melnorio.lang.psi.LSFFormTreeGroupObjectDeclaration;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFTreeGroupParentDeclaration;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormTreeGroupObjectDeclarationImpl extends ASTWrapperPsiElement implements LSFFormTreeGroupObjectDeclaration {
    public LSFFormTreeGroupObjectDeclarationImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormTreeGroupObjectDeclaration(this);
    }

    /**
     * Casting to LSFVisitor routes LSF visitors to visitFormTreeGroupObjectDeclaration, and other
     * visitors use the default PSI behaviour.
     */
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof LSFVisitor)
            accept((LSFVisitor) visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public LSFFormGroupObject getFormGroupObject() {
        // The group object is declared @NotNull, so the direct-child lookup goes through
        // notNullChild rather than returning null.
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFFormGroupObject.class));
    }

    @Nullable
    @Override
    public LSFTreeGroupParentDeclaration getTreeGroupParentDeclaration() {
        // A tree-parent declaration is optional, so this returns null when no such direct child
        // exists.
        return PsiTreeUtil.getChildOfType(this, LSFTreeGroupParentDeclaration.class);
    }

    @Nullable
    @Override
    public List<LSFClassSet> resolveParamClasses() {
        // May return null, as the annotation allows; the result comes entirely from the shared
        // utility applied to this declaration.
        return LSFPsiImplUtil.resolveParamClasses(this);
    }

    @Nullable
    @Override
    public PsiElement getParamList() {
        // Delegates to the shared utility and may return null.
        return LSFPsiImplUtil.getParamList(this);
    }
}
