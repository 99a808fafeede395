/*
 * PSI root for LSF text: binds the file view to LSFLanguage and always reports LSFFileType,
 * whatever the view provider's own type.
 */
package com.melnorio.lang;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;
import org.jetbrains.annotations.NotNull;

public class LSFFile extends PsiFileBase {
    public LSFFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, LSFLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        return LSFFileType.INSTANCE;
    }
}
