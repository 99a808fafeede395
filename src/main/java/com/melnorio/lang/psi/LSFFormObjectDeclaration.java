/*
 * PSI node for one form object, with a required class name and an optional simple name.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFFormObjectDeclaration extends PsiElement {

    @NotNull
    LSFClassName getClassName();

    @Nullable
    LSFSimpleName getSimpleName();

}
