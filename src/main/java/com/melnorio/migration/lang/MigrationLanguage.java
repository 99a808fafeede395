/*
 * Singleton language identity with ID "Migration", shared by the file, file type, parser
 * definition and element types.
 */
package com.melnorio.migration.lang;

import com.intellij.lang.Language;

public class MigrationLanguage extends Language {
    public static final MigrationLanguage INSTANCE = new MigrationLanguage();

    private MigrationLanguage() {
        super("Migration");
    }
}
