/*
 * Param classes resolver for a form group object with an optional tree group parent declaration;
 * its classes come from the object declarations inside the group object.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFFormTreeGroupObjectDeclaration extends LSFParamClassesResolver {

    @NotNull
    LSFFormGroupObject getFormGroupObject();

    @Nullable
    LSFTreeGroupParentDeclaration getTreeGroupParentDeclaration();

}
