/*
 * Base element for references to windows: a subclass supplies the compound ID, and the reference
 * built here resolves that ID's text to a window statement. The search looks only at window
 * statements in the same file.
 */
package com.melnorio.lang.psi.references.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCompoundID;
import com.melnorio.lang.psi.LSFWindowStatement;
import org.jetbrains.annotations.NotNull;

public abstract class LSFWindowReferenceImpl extends ASTWrapperPsiElement {

    public LSFWindowReferenceImpl(ASTNode node) {
        super(node);
    }

    /**
     * Subclasses must return the ID child; both the reference's text range and the name to look up
     * come from it.
     */
    @NotNull
    public abstract LSFCompoundID getCompoundID();

    /**
     * A new reference object is built on every call, and it resolves lazily each time resolve is
     * invoked.
     */
    @Override
    public PsiReference getReference() {
        return new PsiReferenceBase<>(this, getCompoundID().getTextRangeInParent()) {
            @Override
            public PsiElement resolve() {
                // Matching is exact and case-sensitive on the ID's full text, for example "main"
                // finds a window whose simple name is "main" but not "Main".
                String name = getCompoundID().getText();
                // Searches every window statement below the containing file at any depth and
                // returns the first one in tree order when several share the name. It returns null
                // when none matches, which leaves the reference unresolved.
                for (LSFWindowStatement window : PsiTreeUtil.findChildrenOfType(getContainingFile(), LSFWindowStatement.class)) {
                    if (name.equals(window.getName())) return window;
                }
                return null;
            }
        };
    }
}
