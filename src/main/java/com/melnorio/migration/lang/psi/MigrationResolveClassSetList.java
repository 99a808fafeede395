/*
 * PSI node for a list of class sets; the accessor returns a list rather than null.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface MigrationResolveClassSetList extends PsiElement {

    @NotNull
    List<MigrationResolveClassSet> getResolveClassSetList();

}
