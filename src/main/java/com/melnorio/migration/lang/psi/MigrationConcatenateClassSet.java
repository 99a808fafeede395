/*
 * PSI node for a concatenated class set; it always holds a list of class sets.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface MigrationConcatenateClassSet extends PsiElement {

    @NotNull
    MigrationResolveClassSetList getResolveClassSetList();

}
