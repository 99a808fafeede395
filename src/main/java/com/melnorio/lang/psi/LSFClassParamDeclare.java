/*
 * Parameter declaration node whose class name is declared non-null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFClassParamDeclare extends PsiElement {

    @NotNull
    LSFClassName getClassName();

}
