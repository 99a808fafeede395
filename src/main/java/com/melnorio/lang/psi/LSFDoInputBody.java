/*
 * Input body node with an optional action definition body and an optional main body, each
 * nullable.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface LSFDoInputBody extends PsiElement {

    @Nullable
    LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody();

    @Nullable
    LSFDoMainBody getDoMainBody();

}
