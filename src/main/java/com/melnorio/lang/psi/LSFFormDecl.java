/*
 * Form declaration node with an optional simple name, null when absent.
 */
package com.melnorio.lang.psi;

import com.melnorio.lang.psi.declarations.LSFFormDeclaration;
import org.jetbrains.annotations.Nullable;

public interface LSFFormDecl extends LSFFormDeclaration {

    @Nullable
    LSFSimpleName getSimpleName();

}
