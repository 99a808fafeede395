/*
 * Value expression whose single property expression may be null; it also inherits the inference
 * methods of LSFValueExpression.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFSignaturePropertyDefinition extends LSFValueExpression {

    @Nullable
    LSFPropertyExpression getPropertyExpression();

}
