/*
 * Tree element whose component id child may be null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFWindowTypeLiteral extends PsiElement {

    @Nullable
    LSFComponentID getComponentID();

}
