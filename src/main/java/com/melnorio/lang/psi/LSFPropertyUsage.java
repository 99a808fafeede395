/*
 * PSI node naming a property by a required compound ID, with an optional explicit property class
 * usage.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFPropertyUsage extends PsiElement {

    @NotNull
    LSFCompoundID getCompoundID();

    @Nullable
    LSFExplicitPropClassUsage getExplicitPropClassUsage();

}
