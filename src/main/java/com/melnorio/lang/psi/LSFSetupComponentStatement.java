/*
 * Tree element that pairs a required component selector with an optional component body, so
 * callers must null-check only the body.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFSetupComponentStatement extends PsiElement {

    @Nullable
    LSFComponentBody getComponentBody();

    @NotNull
    LSFComponentSelector getComponentSelector();

}
