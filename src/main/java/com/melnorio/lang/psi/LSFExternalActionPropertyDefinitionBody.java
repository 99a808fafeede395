/*
 * External action body that infers parameter classes and supplies documentation; header usages and
 * property expressions are non-null lists, while the string literal, the no-params property usage
 * list and the non-empty expression list are each nullable.
 */
package com.melnorio.lang.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFExternalActionPropertyDefinitionBody extends LSFActionParamInferrer, LSFDocumented {

    @NotNull
    List<LSFHeadersPropertyUsage> getHeadersPropertyUsageList();

    @Nullable
    LSFNonEmptyNoParamsPropertyUsageList getNonEmptyNoParamsPropertyUsageList();

    @Nullable
    LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList();

    @NotNull
    List<LSFPropertyExpression> getPropertyExpressionList();

    @Nullable
    LSFStringLiteral getStringLiteral();

}
