/*
 * Usage node always holding an empty-explicit class list, whose non-empty inner list is optional.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFExplicitPropClassUsage extends PsiElement {

    @NotNull
    LSFEmptyExplicitPropClassList getEmptyExplicitPropClassList();

}
