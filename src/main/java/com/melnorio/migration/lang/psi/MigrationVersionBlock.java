/*
 * PSI node that pairs a version literal with the body of statements under it; both children are
 * required.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface MigrationVersionBlock extends PsiElement {

    @NotNull
    MigrationVersionBlockBody getVersionBlockBody();

    @NotNull
    MigrationVersionLiteral getVersionLiteral();

}
