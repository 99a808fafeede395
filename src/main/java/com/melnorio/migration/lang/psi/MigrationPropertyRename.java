/*
 * PSI node for a property rename; its single full-rename child is optional.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationPropertyRename extends PsiElement {

    @Nullable
    MigrationPropertyOrActionFullRename getPropertyOrActionFullRename();

}
