/*
 * PSI node that wraps one required form property draw usage child.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFFormPropertyDrawWithOrder extends PsiElement {

    @NotNull
    LSFFormPropertyDrawUsage getFormPropertyDrawUsage();

}
