/*
 * Tree element whose only accessor returns a component property value, which is null when absent.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFSetObjectPropertyStatement extends PsiElement {

    @Nullable
    LSFComponentPropertyValue getComponentPropertyValue();

}
