/*
 * Documented form-extension declaration with an optional form usage wrapper.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFExtendingFormDeclaration extends LSFDocumented {

    @Nullable
    LSFFormUsageWrapper getFormUsageWrapper();

}
