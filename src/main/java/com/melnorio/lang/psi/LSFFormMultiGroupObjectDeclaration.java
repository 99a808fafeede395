/*
 * PSI node holding a non-null list of form object declarations and an optional simple name.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFFormMultiGroupObjectDeclaration extends PsiElement {

    @NotNull
    List<LSFFormObjectDeclaration> getFormObjectDeclarationList();

    @Nullable
    LSFSimpleName getSimpleName();

}
