/*
 * PSI node for a single class, with an optional custom-class child.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationSingleClass extends PsiElement {

    @Nullable
    MigrationCustomClass getCustomClass();

}
