package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface LSFViewTypeSetting extends PsiElement {

    @NotNull
    LSFClassViewType getClassViewType();

}
