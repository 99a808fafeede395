/*
 * Documented value expression whose operands form a list of additive OR expressions.
 */
package com.melnorio.lang.psi;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface LSFLikePE extends LSFValueExpression, LSFDocumented {

    @NotNull
    List<LSFAdditiveORPE> getAdditiveORPEList();

}
