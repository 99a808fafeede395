/*
 * Change-property body that also resolves parameter classes; its property usage and
 * parameter-or-expression list are both declared non-null.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface LSFChangePropertyBody extends LSFParamClassesResolver {

    @NotNull
    LSFParameterOrExpressionList getParameterOrExpressionList();

    @NotNull
    LSFPropertyUsage getPropertyUsage();

}
