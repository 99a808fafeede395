/*
 * PSI node that pairs a required object usage with a required property expression.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFObjectExpr extends PsiElement {

    @NotNull
    LSFObjectUsage getObjectUsage();

    @NotNull
    LSFPropertyExpression getPropertyExpression();

}
