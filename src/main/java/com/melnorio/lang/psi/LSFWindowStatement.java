/*
 * Named tree element that owns its name identifier; its simple-name child may be null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiNameIdentifierOwner;
import org.jetbrains.annotations.Nullable;

public interface LSFWindowStatement extends PsiNameIdentifierOwner {

    @Nullable
    LSFSimpleName getSimpleName();

}
