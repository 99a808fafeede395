/*
 * A PSI node for a class name that takes one of two forms: a built-in class name or a custom class
 * usage. Each form has a nullable getter over the direct children, alongside the usual visitor
 * dispatch.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFBuiltInClassName;
import com.melnorio.lang.psi.LSFClassName;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFClassNameImpl extends ASTWrapperPsiElement implements LSFClassName {
    public LSFClassNameImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitClassName(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Language visitors reach visitClassName, and any other visitor uses the base class's
        // generic handling.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public LSFBuiltInClassName getBuiltInClassName() {
        // Returns null when no built-in class name child exists, so callers check both getters to
        // find out which form was parsed.
        return PsiTreeUtil.getChildOfType(this, LSFBuiltInClassName.class);
    }

    @Override
    @Nullable
    public LSFCustomClassUsage getCustomClassUsage() {
        // This lookup is independent of the built-in one, and nothing here enforces that exactly
        // one of the two children is present.
        return PsiTreeUtil.getChildOfType(this, LSFCustomClassUsage.class);
    }
}
