/*
 * Tree element that wraps one property expression, declared never null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFWherePropertyExpression extends PsiElement {

    @NotNull
    LSFPropertyExpression getPropertyExpression();

}
