/*
 * Explicit value property statement wrapping a required implicit value property statement.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFExplicitValuePropertyStatement extends PsiElement {

    @NotNull
    LSFImplicitValuePropertyStatement getImplicitValuePropertyStatement();

}
