/*
 * Main body node that is a context element with an optional action body.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFDoMainBody extends LSFContextElement {

    @Nullable
    LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody();

}
