/*
 * Mouse-change setting node with a required string literal and an optional hide-edit key that is
 * null when absent.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFChangeMouseSetting extends PsiElement {

    @Nullable
    LSFHideEditKey getHideEditKey();

    @NotNull
    LSFStringLiteral getStringLiteral();

}
