/*
 * Marker PSI node type with no members of its own beyond PsiElement.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFFormUsageWrapper extends PsiElement {

}
