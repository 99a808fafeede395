/*
 * Element type for LSF tokens that ties each instance to the LSF language.
 */
package com.melnorio.lang.psi;

import com.intellij.psi.tree.IElementType;
import com.melnorio.lang.LSFLanguage;

public class LSFTokenType extends IElementType {
    public LSFTokenType(String debugName) {
        // IElementType registers each instance it constructs, so create tokens once, as constants,
        // rather than once per use.
        super(debugName, LSFLanguage.INSTANCE);
    }
}
