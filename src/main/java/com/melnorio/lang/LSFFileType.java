/*
 * Single file type for LSF modules, tied to LSFLanguage, named "LSF" with default extension lsf
 * and no icon; the private constructor leaves INSTANCE as the only instance, readable by field
 * name.
 */
package com.melnorio.lang;

import com.intellij.openapi.fileTypes.LanguageFileType;
import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;

public class LSFFileType extends LanguageFileType {
    public static final LSFFileType INSTANCE = new LSFFileType();

    private LSFFileType() {
        super(LSFLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public String getName() {
        return "LSF";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "LSF module";
    }

    @NotNull
    @Override
    public String getDefaultExtension() {
        return "lsf";
    }

    @Override
    public Icon getIcon() {
        return null;
    }
}
