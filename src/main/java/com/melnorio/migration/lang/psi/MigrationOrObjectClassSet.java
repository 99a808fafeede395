/*
 * PSI node with three nullable accessors: a single custom class, a custom class list, or an up
 * class set. Callers check which one is present.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationOrObjectClassSet extends PsiElement {

    @Nullable
    MigrationCustomClass getCustomClass();

    @Nullable
    MigrationCustomClassList getCustomClassList();

    @Nullable
    MigrationUpClassSet getUpClassSet();

}
