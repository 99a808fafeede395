/*
 * PSI node for a class-set reference with four nullable accessors: concatenated, or-object,
 * single-class and up class set. Callers check which of these children is present.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface MigrationResolveClassSet extends PsiElement {

    @Nullable
    MigrationConcatenateClassSet getConcatenateClassSet();

    @Nullable
    MigrationOrObjectClassSet getOrObjectClassSet();

    @Nullable
    MigrationSingleClass getSingleClass();

    @Nullable
    MigrationUpClassSet getUpClassSet();

}
