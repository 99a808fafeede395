/*
 * Explicit property class list node whose non-empty inner list may be null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFEmptyExplicitPropClassList extends PsiElement {

    @Nullable
    LSFNonEmptyExplicitPropClassList getNonEmptyExplicitPropClassList();

}
