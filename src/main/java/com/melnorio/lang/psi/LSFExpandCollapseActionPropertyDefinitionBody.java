/*
 * Expand or collapse action body that infers parameter classes and names a required component.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface LSFExpandCollapseActionPropertyDefinitionBody extends LSFActionParamInferrer {

    @NotNull
    LSFComponentID getComponentID();

}
