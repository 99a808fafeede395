/*
 * Property declaration whose value comes from an optional property expression.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFImplicitValuePropertyStatement extends LSFPropertyDeclaration {

    @Nullable
    LSFPropertyExpression getPropertyExpression();

}
