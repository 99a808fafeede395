/*
 * Node holding a custom class usage or a property expression; both getters are nullable, so
 * callers check each one.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFClassOrExpression extends PsiElement {

    @Nullable
    LSFCustomClassUsage getCustomClassUsage();

    @Nullable
    LSFPropertyExpression getPropertyExpression();

}
