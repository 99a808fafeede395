/*
 * Looks up the class set inferred for an expression parameter; the result may be null.
 */
package com.melnorio.lang.typeinfer;

import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import org.jetbrains.annotations.Nullable;

public interface InferExResult {
    @Nullable
    LSFExClassSet get(LSFExprParamDeclaration param);
}
