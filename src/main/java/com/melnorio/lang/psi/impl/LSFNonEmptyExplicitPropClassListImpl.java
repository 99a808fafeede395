/*
 * Represents a syntax-tree node that groups explicit property class entries as a PSI element. LSF
 * visitors are routed to a typed callback, and a getter returns the entries found directly beneath
 * the node.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExplicitPropClass;
import com.melnorio.lang.psi.LSFNonEmptyExplicitPropClassList;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFNonEmptyExplicitPropClassListImpl extends ASTWrapperPsiElement implements LSFNonEmptyExplicitPropClassList {
    public LSFNonEmptyExplicitPropClassListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitNonEmptyExplicitPropClassList(this);
    }

    /**
     * Plain PsiElementVisitor instances are passed to the superclass, so they still traverse this
     * node without needing the LSF-specific method.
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
    public List<LSFExplicitPropClass> getExplicitPropClassList() {
        // Returns the matching direct children in tree order; a grandchild of the same type is not
        // included.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFExplicitPropClass.class);
    }
}
