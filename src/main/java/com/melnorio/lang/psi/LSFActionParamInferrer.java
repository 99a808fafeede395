/*
 * Contract for elements that infer action parameter classes from a set of parameter declarations,
 * which may be null, returning an Inferred result.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public interface LSFActionParamInferrer extends PsiElement {

    Inferred inferActionParamClasses(@Nullable Set<LSFExprParamDeclaration> params);
}
