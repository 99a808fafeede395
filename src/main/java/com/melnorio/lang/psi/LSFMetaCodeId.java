/*
 * PSI node with an optional compound ID and an optional meta code literal child.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFMetaCodeId extends PsiElement {

    @Nullable
    LSFCompoundID getCompoundID();

    @Nullable
    LSFMetaCodeLiteral getMetaCodeLiteral();

}
