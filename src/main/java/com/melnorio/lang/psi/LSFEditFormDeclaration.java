/*
 * Documented edit-form declaration with an optional custom class usage and an optional object
 * usage.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFEditFormDeclaration extends LSFDocumented {

    @Nullable
    LSFCustomClassUsage getCustomClassUsage();

    @Nullable
    LSFObjectUsage getObjectUsage();

}
