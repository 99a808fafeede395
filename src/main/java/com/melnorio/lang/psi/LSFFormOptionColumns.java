/*
 * PSI node whose group object usage list and string literal are both optional and may be null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFFormOptionColumns extends PsiElement {

    @Nullable
    LSFNonEmptyGroupObjectUsageList getNonEmptyGroupObjectUsageList();

    @Nullable
    LSFStringLiteral getStringLiteral();

}
