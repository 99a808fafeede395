/*
 * Single LSF language object, identified by "LSF" and shared through INSTANCE.
 */
package com.melnorio.lang;

import com.intellij.lang.Language;

public class LSFLanguage extends Language {
    public static final LSFLanguage INSTANCE = new LSFLanguage();

    private LSFLanguage() {
        super("LSF");
    }
}
