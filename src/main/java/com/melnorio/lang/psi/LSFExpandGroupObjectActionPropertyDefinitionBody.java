/*
 * Group-object expansion action body that infers parameter classes, holding a required group
 * object ID and a non-null list of object expressions.
 */
package com.melnorio.lang.psi;

import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFExpandGroupObjectActionPropertyDefinitionBody extends LSFActionParamInferrer {

    @NotNull
    LSFGroupObjectID getGroupObjectID();

    @NotNull
    List<LSFObjectExpr> getObjectExprList();

    /**
     * The form declaration may be null, so callers check before use.
     */
    @Nullable
    LSFFormDeclaration resolveFormDecl();

}
