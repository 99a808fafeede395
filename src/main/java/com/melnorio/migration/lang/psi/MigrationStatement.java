/*
 * PSI node for one statement in a version block. All eight rename accessors are nullable, so
 * callers test them in turn to find which rename kind the statement holds.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationStatement extends PsiElement {

    @Nullable
    MigrationActionRename getActionRename();

    @Nullable
    MigrationClassRename getClassRename();

    @Nullable
    MigrationNavigatorElementRename getNavigatorElementRename();

    @Nullable
    MigrationObjectRename getObjectRename();

    @Nullable
    MigrationPropertyDrawRename getPropertyDrawRename();

    @Nullable
    MigrationPropertyRename getPropertyRename();

    @Nullable
    MigrationStoredPropertyRename getStoredPropertyRename();

    @Nullable
    MigrationTableRename getTableRename();

}
