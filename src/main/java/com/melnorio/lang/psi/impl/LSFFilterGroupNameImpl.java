/*
 * Builds on LSFFilterGroupDeclarationImpl to represent a filter group name node. It adds dispatch
 * to a dedicated visit method for language visitors and typed access to its required simple name
 * child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFilterGroupName;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.impl.LSFFilterGroupDeclarationImpl;

import org.jetbrains.annotations.NotNull;

public class LSFFilterGroupNameImpl extends LSFFilterGroupDeclarationImpl implements LSFFilterGroupName {

    public LSFFilterGroupNameImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFilterGroupName(this);
    }

    /**
     * Other visitors go through the parent declaration class's accept.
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
     * Throws rather than returning null if the simple name child is absent, so callers may use the
     * result directly.
     */
    @Override
    @NotNull
    public LSFSimpleName getSimpleName() {
        return notNullChild(PsiTreeUtil.getChildOfType(this, LSFSimpleName.class));
    }
}
