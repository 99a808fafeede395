/*
 * PSI element for a form property object: a property usage applied to a list of object usages.
 * Child accessors look up the two required direct children. Parameter-class resolution and
 * parameter-list lookup are both handed to the shared utility class with this element as argument,
 * so their behaviour lives there.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.classes.LSFClassSet;
import com.melnorio.lang.psi.LSFFormPropertyObject;
import com.melnorio.lang.psi.LSFObjectUsageList;
import com.melnorio.lang.psi.LSFPropertyUsage;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFFormPropertyObjectImpl extends ASTWrapperPsiElement implements LSFFormPropertyObject {
   public LSFFormPropertyObjectImpl(ASTNode node) {
      super(node);
   }

   public void accept(@NotNull LSFVisitor visitor) {
      visitor.visitFormPropertyObject(this);
   }

   @Override
   public void accept(@NotNull PsiElementVisitor visitor) {
      // A language visitor goes to the typed callback. Any other visitor uses the superclass
      // handling.
      if (visitor instanceof LSFVisitor) {
         this.accept((LSFVisitor)visitor);
      } else {
         super.accept(visitor);
      }
   }

   @NotNull
   @Override
   public LSFObjectUsageList getObjectUsageList() {
      // Both required-child getters take the first direct child of the requested type and fail if
      // it is absent, so callers need not null-check.
      return this.notNullChild(PsiTreeUtil.getChildOfType(this, LSFObjectUsageList.class));
   }

   @NotNull
   @Override
   public LSFPropertyUsage getPropertyUsage() {
      return this.notNullChild(PsiTreeUtil.getChildOfType(this, LSFPropertyUsage.class));
   }

   @Nullable
   @Override
   public List<LSFClassSet> resolveParamClasses() {
      // The utility's answer is passed through unchanged. A null result is allowed, as the
      // annotation states, so callers must handle it.
      return LSFPsiImplUtil.resolveParamClasses(this);
   }

   @Nullable
   @Override
   public PsiElement getParamList() {
      // The lookup is delegated, and the result may be null.
      return LSFPsiImplUtil.getParamList(this);
   }
}
