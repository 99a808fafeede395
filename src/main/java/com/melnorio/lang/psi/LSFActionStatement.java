/*
 * Action statement node that is a property declaration and adds no members.
 */
package com.melnorio.lang.psi;

public interface LSFActionStatement extends LSFPropertyDeclaration {

}
