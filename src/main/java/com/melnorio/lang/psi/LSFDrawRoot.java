/*
 * Draw root node, a PsiElement with no members of its own.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFDrawRoot extends PsiElement {

}
