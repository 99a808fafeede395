/*
 * PSI element that can resolve the classes of its parameters and return the element holding them.
 * Either result may be null.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import com.melnorio.lang.classes.LSFClassSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public interface LSFParamClassesResolver extends PsiElement {

    @Nullable
    List<LSFClassSet> resolveParamClasses();

    @Nullable
    PsiElement getParamList();
}
