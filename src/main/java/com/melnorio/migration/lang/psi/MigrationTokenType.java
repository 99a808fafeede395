/*
 * Token type bound to the Migration language. The lexer emits these, and the debug name appears in
 * token dumps.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.tree.IElementType;
import com.melnorio.migration.lang.MigrationLanguage;

public class MigrationTokenType extends IElementType {
    public MigrationTokenType(String debugName) {
        super(debugName, MigrationLanguage.INSTANCE);
    }
}
