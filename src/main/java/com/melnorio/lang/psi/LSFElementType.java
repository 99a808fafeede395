/*
 * Element type whose instances are all tied to LSFLanguage.INSTANCE; only the debug name passed in
 * varies.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.tree.IElementType;
import com.melnorio.lang.LSFLanguage;

public class LSFElementType extends IElementType {
    public LSFElementType(String debugName) {
        super(debugName, LSFLanguage.INSTANCE);
    }
}
