/*
 * Wraps the syntax tree node of a form property list with mapped names, giving typed access to
 * three optional children and handing parameter resolution to LSFPsiImplUtil. Each child getter
 * scans only direct children and returns null when that part is absent, so callers must check each
 * one separately.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.LSFFormMappedNamePropertiesList;
import com.melnorio.lang.psi.LSFFormPropertiesNamesDeclList;
import com.melnorio.lang.psi.LSFFormPropertyOptionsList;
import com.melnorio.lang.psi.LSFObjectUsageList;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormMappedNamePropertiesListImpl extends ASTWrapperPsiElement implements LSFFormMappedNamePropertiesList {
    public LSFFormMappedNamePropertiesListImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitFormMappedNamePropertiesList(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // LSFVisitor instances reach visitFormMappedNamePropertiesList; any other visitor gets the
        // base class's generic handling.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Nullable
    public LSFFormPropertiesNamesDeclList getFormPropertiesNamesDeclList() {
        // Only the first direct child of this type is returned; deeper descendants are not
        // searched.
        return PsiTreeUtil.getChildOfType(this, LSFFormPropertiesNamesDeclList.class);
    }

    @Nullable
    public LSFFormPropertyOptionsList getFormPropertyOptionsList() {
        return PsiTreeUtil.getChildOfType(this, LSFFormPropertyOptionsList.class);
    }

    @Nullable
    public LSFObjectUsageList getObjectUsageList() {
        return PsiTreeUtil.getChildOfType(this, LSFObjectUsageList.class);
    }

    @Nullable
    public List<LSFClassSet> resolveParamClasses() {
        // Resolution passes this node to LSFPsiImplUtil, so the result and its nullability follow
        // that helper.
        return LSFPsiImplUtil.resolveParamClasses(this);
    }

    @Nullable
    public PsiElement getParamList() {
        return LSFPsiImplUtil.getParamList(this);
    }
}
