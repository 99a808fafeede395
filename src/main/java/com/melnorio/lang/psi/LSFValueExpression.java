/*
 * Contract for tree elements that take part in type inference, mapping between an inferred value
 * class and the classes of their parameters.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import com.melnorio.lang.typeinfer.InferExResult;
import com.melnorio.lang.typeinfer.Inferred;
import com.melnorio.lang.typeinfer.LSFExClassSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LSFValueExpression extends PsiElement {

    /**
     * May return null, and also accepts a null inference result, so callers must handle both
     * cases.
     */
    @Nullable
    LSFExClassSet resolveInferredValueClass(@Nullable InferExResult inferResult);

    /**
     * The value class passed in may be null, but the returned Inferred is declared never null.
     */
    @NotNull
    Inferred inferParamClasses(@Nullable LSFExClassSet valueClass);

    List<String> getValueClassNames();

    List<String> getValuePropertyNames();
}
