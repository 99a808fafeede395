/*
 * Element that produces documentation text, given the element where the request originated.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFDocumented extends PsiElement {

    String getDocumentation(PsiElement origin);
}
