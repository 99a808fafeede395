/*
 * Context element that wraps exactly one required property expression child node.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface LSFMessagePropertyExpression extends LSFContextElement {

    @NotNull
    LSFPropertyExpression getPropertyExpression();

}
