/*
 * Describes migration scripts to the IDE: name, description, default extension and icon, all bound
 * to the Migration language.
 */
package com.melnorio.migration.lang;

import com.intellij.openapi.fileTypes.LanguageFileType;
import org.jetbrains.annotations.NotNull;

import javax.swing.Icon;

public class MigrationFileType extends LanguageFileType {
    /**
     * Only instance; the constructor is private, so no other can be created.
     */
    public static final MigrationFileType INSTANCE = new MigrationFileType();

    private MigrationFileType() {
        super(MigrationLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public String getName() {
        return "Migration";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "Migration script";
    }

    @NotNull
    @Override
    public String getDefaultExtension() {
        // Given without the leading dot.
        return "script";
    }

    @Override
    public Icon getIcon() {
        // Returns null, so this file type provides no icon of its own.
        return null;
    }
}
