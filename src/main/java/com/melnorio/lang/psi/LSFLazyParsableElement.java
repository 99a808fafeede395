/*
 * Abstract base for lazily parseable PSI elements. Both constructors pass the element type and the
 * raw text to LazyParseablePsiElement, and toString shows the concrete class name followed by the
 * element type.
 */
package com.melnorio.lang.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.tree.LazyParseablePsiElement;
import com.intellij.psi.tree.IElementType;
import org.jetbrains.annotations.NotNull;

public abstract class LSFLazyParsableElement extends LazyParseablePsiElement {
    public LSFLazyParsableElement(ASTNode node) {
        this(node.getElementType(), node.getChars());
    }

    public LSFLazyParsableElement(@NotNull IElementType type, CharSequence text) {
        super(type, text);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getElementType() + ")";
    }
}
