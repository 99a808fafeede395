/*
 * PSI node for a property declaration with an optional simple name and an optional class parameter
 * list.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFPropertyDeclaration extends PsiElement {

    @Nullable
    LSFSimpleName getSimpleName();

    @Nullable
    LSFNonEmptyClassParamDeclareList getNonEmptyClassParamDeclareList();
}
