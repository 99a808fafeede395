/*
 * Custom class usage node, a PsiElement with no members of its own.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFCustomClassUsage extends PsiElement {

}
