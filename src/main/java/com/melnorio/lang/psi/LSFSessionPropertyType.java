/*
 * Marker type for a syntax-tree element that declares no accessors of its own.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFSessionPropertyType extends PsiElement {

}
