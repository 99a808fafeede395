/*
 * Class name node offering a built-in class name and a custom class usage, each nullable.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFClassName extends PsiElement {

    @Nullable
    LSFBuiltInClassName getBuiltInClassName();

    @Nullable
    LSFCustomClassUsage getCustomClassUsage();

}
