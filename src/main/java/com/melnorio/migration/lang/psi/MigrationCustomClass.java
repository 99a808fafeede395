/*
 * PSI node for a custom class; it always holds one compound identifier.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface MigrationCustomClass extends PsiElement {

    @NotNull
    MigrationCompoundID getCompoundID();

}
