/*
 * Email action body that infers parameter classes and supplies documentation; property usages,
 * recipient type literals and property expressions come as non-null lists, while the sync type
 * literal may be null.
 */
package com.melnorio.lang.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFEmailActionPropertyDefinitionBody extends LSFActionParamInferrer, LSFDocumented {

    @NotNull
    List<LSFEmailPropertyUsage> getEmailPropertyUsageList();

    @NotNull
    List<LSFEmailRecipientTypeLiteral> getEmailRecipientTypeLiteralList();

    @NotNull
    List<LSFPropertyExpression> getPropertyExpressionList();

    @Nullable
    LSFSyncTypeLiteral getSyncTypeLiteral();

}
