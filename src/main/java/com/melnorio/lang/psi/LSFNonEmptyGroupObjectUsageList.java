/*
 * PSI node exposing the group object usages it contains as a non-null list.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface LSFNonEmptyGroupObjectUsageList extends PsiElement {

    @NotNull
    List<LSFGroupObjectUsage> getGroupObjectUsageList();

}
