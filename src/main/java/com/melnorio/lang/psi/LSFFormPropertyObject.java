/*
 * Property usage paired with its object usage list, which LSFPsiImplUtil resolves to parameter
 * classes.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface LSFFormPropertyObject extends LSFParamClassesResolver {

    @NotNull
    LSFObjectUsageList getObjectUsageList();

    @NotNull
    LSFPropertyUsage getPropertyUsage();

}
