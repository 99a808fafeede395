/*
 * Documented class-extension declaration with an optional custom class usage wrapper.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFExtendingClassDeclaration extends LSFDocumented {

    @Nullable
    LSFCustomClassUsageWrapper getCustomClassUsageWrapper();

}
