/*
 * Contract for elements that resolve a list of expression parameter declarations.
 */
package com.melnorio.lang.psi.context;

import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;

import java.util.List;

public interface ContextModifier {
    List<LSFExprParamDeclaration> resolveParams();
}
