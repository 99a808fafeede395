/*
 * Tree element for an expression parameter declaration that reports a string name.
 */
package com.melnorio.lang.psi.declarations;

import com.intellij.psi.PsiElement;

public interface LSFExprParamDeclaration extends PsiElement {
    String getName();
}
