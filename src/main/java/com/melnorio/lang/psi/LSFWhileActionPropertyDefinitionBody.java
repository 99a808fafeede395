/*
 * Action body that is also a context element, an action-parameter inferrer and a documented node;
 * each of its five child accessors may return null, so callers must null-check every one of them.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFWhileActionPropertyDefinitionBody extends LSFContextElement, LSFActionParamInferrer, LSFDocumented {

    @Nullable
    LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody();

    @Nullable
    LSFForAddObjClause getForAddObjClause();

    @Nullable
    LSFInlineOption getInlineOption();

    @Nullable
    LSFNonEmptyPropertyExpressionList getNonEmptyPropertyExpressionList();

    @Nullable
    LSFPropertyExpression getPropertyExpression();

}
