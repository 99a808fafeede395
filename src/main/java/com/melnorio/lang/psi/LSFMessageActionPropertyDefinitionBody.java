/*
 * Documented action body that infers parameter classes, with an optional property expression and a
 * non-null list of sync type literals.
 */
package com.melnorio.lang.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFMessageActionPropertyDefinitionBody extends LSFActionParamInferrer, LSFDocumented {

    @Nullable
    LSFPropertyExpression getPropertyExpression();

    @NotNull
    List<LSFSyncTypeLiteral> getSyncTypeLiteralList();

}
