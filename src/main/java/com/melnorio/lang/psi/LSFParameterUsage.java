/*
 * Parameter usage node that is itself an LSFExprParamDeclaration and adds no members.
 */
package com.melnorio.lang.psi;

import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;

public interface LSFParameterUsage extends LSFExprParamDeclaration {

}
