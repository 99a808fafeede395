// Stand-in for IntelliJ lang-api's PairedBraceMatcher, which the PSI core jar lacks; GeneratedParserUtilBase reads it.
package com.intellij.lang;

/**
 * Unlike IntelliJ's, this declares only getPairs.
 */
public interface PairedBraceMatcher {
    BracePair[] getPairs();
}
