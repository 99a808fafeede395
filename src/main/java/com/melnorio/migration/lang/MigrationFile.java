/*
 * PSI root of a migration script file. It binds the parsed tree to the Migration language and
 * reports the shared Migration file type.
 */
package com.melnorio.migration.lang;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;
import org.jetbrains.annotations.NotNull;

public class MigrationFile extends PsiFileBase {
    public MigrationFile(@NotNull FileViewProvider viewProvider) {
        // Tags the file with the Migration language singleton, the same instance the parser
        // definition and element types use.
        super(viewProvider, MigrationLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        return MigrationFileType.INSTANCE;
    }
}
