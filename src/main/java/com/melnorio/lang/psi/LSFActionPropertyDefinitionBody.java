/*
 * Action body node exposing an optional class-or-expression child and an optional untyped
 * parameter declaration, each null when absent.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFActionPropertyDefinitionBody extends PsiElement {

    @Nullable
    LSFClassOrExpression getClassOrExpression();

    @Nullable
    LSFUntypedParamDeclare getUntypedParamDeclare();

}
