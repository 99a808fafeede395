/*
 * Node type bound to the Migration language; the debug name is what printed syntax trees show.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.tree.IElementType;
import com.melnorio.migration.lang.MigrationLanguage;

public class MigrationElementType extends IElementType {
    public MigrationElementType(String debugName) {
        super(debugName, MigrationLanguage.INSTANCE);
    }
}
