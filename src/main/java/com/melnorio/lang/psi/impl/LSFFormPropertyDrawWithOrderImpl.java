/*
 * PSI element for a form property draw that carries an ordering. It wraps a parsed node,
 * dispatches visitors to its own callback and returns its property-draw usage child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormPropertyDrawUsage;
import com.melnorio.lang.psi.LSFFormPropertyDrawWithOrder;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormPropertyDrawWithOrderImpl extends ASTWrapperPsiElement implements LSFFormPropertyDrawWithOrder {
   public LSFFormPropertyDrawWithOrderImpl(ASTNode node) {
      super(node);
   }

   /**
    * The typed overload that the generic accept below calls once it has checked that the visitor
    * belongs to this language.
    */
   public void accept(@NotNull LSFVisitor visitor) {
      visitor.visitFormPropertyDrawWithOrder(this);
   }

   @Override
   public void accept(@NotNull PsiElementVisitor visitor) {
      // The instanceof test decides the dispatch path. Without it, non-language visitors would hit
      // a ClassCastException instead of the default traversal.
      if (visitor instanceof LSFVisitor) {
         this.accept((LSFVisitor)visitor);
      } else {
         super.accept(visitor);
      }
   }

   @NotNull
   @Override
   public LSFFormPropertyDrawUsage getFormPropertyDrawUsage() {
      // Only the first direct child of the usage type counts, and a missing child fails rather
      // than yielding null.
      return this.notNullChild(PsiTreeUtil.getChildOfType(this, LSFFormPropertyDrawUsage.class));
   }
}
