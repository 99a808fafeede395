/*
 * Marker PSI node type that adds no accessors beyond those of PsiElement.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;

public interface LSFFormPropertiesNamesDeclList extends PsiElement {

}
