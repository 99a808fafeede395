// Stand-in for IntelliJ lang-api's LanguageBraceMatching, which the PSI core jar lacks; GeneratedParserUtilBase reads it.
package com.intellij.lang;

public class LanguageBraceMatching extends LanguageExtension<PairedBraceMatcher> {
    public static final LanguageBraceMatching INSTANCE = new LanguageBraceMatching();

    private LanguageBraceMatching() {
        super("com.intellij.lang.braceMatcher");
    }
}
