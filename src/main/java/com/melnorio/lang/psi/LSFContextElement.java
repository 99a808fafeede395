/*
 * Element exposing both a ContextModifier and a ContextInferrer; neither getter carries a nullness
 * annotation, so callers cannot assume non-null results.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.PsiElement;
import com.melnorio.lang.psi.context.ContextInferrer;
import com.melnorio.lang.psi.context.ContextModifier;

public interface LSFContextElement extends PsiElement {

    ContextModifier getContextModifier();

    ContextInferrer getContextInferrer();
}
