// Stand-in for IntelliJ lang-api's BracePair, which the PSI core jar lacks; GeneratedParserUtilBase reads it.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public class BracePair {
    private final IElementType leftBrace;
    private final IElementType rightBrace;

    /**
     * Unlike IntelliJ's, this stub drops structural and has no isStructural().
     */
    public BracePair(IElementType leftBrace, IElementType rightBrace, boolean structural) {
        this.leftBrace = leftBrace;
        this.rightBrace = rightBrace;
    }

    public IElementType getLeftBraceType() {
        return leftBrace;
    }

    public IElementType getRightBraceType() {
        return rightBrace;
    }
}
