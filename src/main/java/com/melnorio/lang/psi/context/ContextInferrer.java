/*
 * Contract for elements that infer classes from their context, returning an Inferred result.
 */
package com.melnorio.lang.psi.context;

import com.melnorio.lang.typeinfer.Inferred;

public interface ContextInferrer {
    Inferred inferClasses();
}
