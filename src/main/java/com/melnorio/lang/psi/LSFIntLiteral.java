/*
 * Marker node type that valueClass maps to the built-in INTEGER class.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFIntLiteral extends PsiElement {

}
