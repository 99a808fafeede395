/*
 * Drill-down action body that infers parameter classes and holds an optional property expression.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFDrillDownActionPropertyDefinitionBody extends LSFActionParamInferrer {

    @Nullable
    LSFPropertyExpression getPropertyExpression();

}
