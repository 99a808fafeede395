/*
 * Filter action body that infers parameter classes, with a required group object ID and an
 * optional property usage.
 */
package com.melnorio.lang.psi;

import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFFilterActionPropertyDefinitionBody extends LSFActionParamInferrer {

    @NotNull
    LSFGroupObjectID getGroupObjectID();

    @Nullable
    LSFPropertyUsage getPropertyUsage();

    /**
     * May return null, so callers check before using the form declaration.
     */
    @Nullable
    LSFFormDeclaration resolveFormDecl();

}
