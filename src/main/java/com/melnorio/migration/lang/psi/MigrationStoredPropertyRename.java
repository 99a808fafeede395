/*
 * PSI node for a stored property rename, sharing the optional full-rename child used by property
 * and action renames.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationStoredPropertyRename extends PsiElement {

    @Nullable
    MigrationPropertyOrActionFullRename getPropertyOrActionFullRename();

}
