/*
 * Documented value expression over an optional non-empty list of property expressions.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFMaxPropertyDefinition extends LSFValueExpression, LSFDocumented {

    @Nullable
    LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList();

}
