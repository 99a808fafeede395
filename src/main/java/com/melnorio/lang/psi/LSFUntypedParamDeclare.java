/*
 * Tree element that wraps one param declaration, declared never null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFUntypedParamDeclare extends PsiElement {

    @NotNull
    LSFParamDeclare getParamDeclare();

}
