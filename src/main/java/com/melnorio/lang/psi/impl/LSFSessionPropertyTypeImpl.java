/*
 * Wraps a syntax-tree node as a session property type element and routes visitors to it, with no
 * child accessors of its own.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFSessionPropertyType;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFSessionPropertyTypeImpl extends ASTWrapperPsiElement implements LSFSessionPropertyType {

    public LSFSessionPropertyTypeImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitSessionPropertyType(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // An LSFVisitor gets the typed visitSessionPropertyType call, and any other visitor falls
        // back to the base wrapper's generic handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor)visitor);
        else super.accept(visitor);
    }

}
