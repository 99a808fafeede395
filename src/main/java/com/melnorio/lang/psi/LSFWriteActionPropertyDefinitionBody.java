/*
 * Action body that infers action parameters and carries documentation; its property expressions
 * come in a list declared non-null.
 */
package com.melnorio.lang.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface LSFWriteActionPropertyDefinitionBody extends LSFActionParamInferrer, LSFDocumented {

    @NotNull
    List<LSFPropertyExpression> getPropertyExpressionList();

}
