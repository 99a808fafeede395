/*
 * PSI element for a property usage inside a form property draw. It routes visitors to a typed
 * callback and exposes its one required simple-name child.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormPropertyDrawPropertyUsage;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormPropertyDrawPropertyUsageImpl extends ASTWrapperPsiElement implements LSFFormPropertyDrawPropertyUsage {
   public LSFFormPropertyDrawPropertyUsageImpl(ASTNode node) {
      super(node);
   }

   public void accept(@NotNull LSFVisitor visitor) {
      visitor.visitFormPropertyDrawPropertyUsage(this);
   }

   @Override
   public void accept(@NotNull PsiElementVisitor visitor) {
      // Visitors of this language get the dedicated callback. Any other visitor falls back to the
      // base element's generic handling, so platform visitors still reach this node.
      if (visitor instanceof LSFVisitor) {
         this.accept((LSFVisitor)visitor);
      } else {
         super.accept(visitor);
      }
   }

   @NotNull
   @Override
   public LSFSimpleName getSimpleName() {
      // getChildOfType scans only direct children and returns the first match. notNullChild then
      // fails instead of returning null, which upholds the @NotNull contract when the tree is well
      // formed.
      return this.notNullChild(PsiTreeUtil.getChildOfType(this, LSFSimpleName.class));
   }
}
