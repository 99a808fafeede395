/*
 * PSI node for a property or action rename. It holds compound identifiers and signatures, each
 * returned as a non-null list.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface MigrationPropertyOrActionFullRename extends PsiElement {

    @NotNull
    List<MigrationCompoundID> getCompoundIDList();

    @NotNull
    List<MigrationSignature> getSignatureList();

}
