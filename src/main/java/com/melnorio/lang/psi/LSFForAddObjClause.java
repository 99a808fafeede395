/*
 * Clause node with a required custom class usage and a required untyped parameter declaration.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFForAddObjClause extends PsiElement {

    @NotNull
    LSFCustomClassUsage getCustomClassUsage();

    @NotNull
    LSFUntypedParamDeclare getUntypedParamDeclare();

}
