/*
 * PSI node with an optional meta code string literal, null when absent.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFMetaCodeLiteral extends PsiElement {

    @Nullable
    LSFMetaCodeStringLiteral getMetaCodeStringLiteral();

}
