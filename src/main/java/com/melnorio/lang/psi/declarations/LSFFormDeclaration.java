/*
 * Marker type for form declaration elements that adds nothing to PsiElement.
 */
package com.melnorio.lang.psi.declarations;

import com.intellij.psi.PsiElement;

public interface LSFFormDeclaration extends PsiElement {
}
