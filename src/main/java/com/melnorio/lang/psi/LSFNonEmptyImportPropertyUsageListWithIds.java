/*
 * PSI node exposing the import property usages with IDs it contains as a non-null list.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface LSFNonEmptyImportPropertyUsageListWithIds extends PsiElement {

    @NotNull
    List<LSFImportPropertyUsageWithId> getImportPropertyUsageWithIdList();

}
