/*
 * Represents a lazily parsed block of script statements, built either from an existing AST node or
 * from an element type plus its source text. Visitors are routed to an LSF-specific callback when
 * possible, and the contained statements are read back as direct child PSI elements.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFLazyParsableElement;
import com.melnorio.lang.psi.LSFLazyScriptStatement;
import com.melnorio.lang.psi.LSFScriptStatement;
import com.melnorio.lang.psi.LSFVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LSFLazyScriptStatementImpl extends LSFLazyParsableElement implements LSFLazyScriptStatement {
    public LSFLazyScriptStatementImpl(ASTNode node) {
        super(node);
    }

    public LSFLazyScriptStatementImpl(@NotNull IElementType type, CharSequence text) {
        super(type, text);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitLazyScriptStatement(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // LSF visitors get the typed visitLazyScriptStatement callback; any other visitor falls
        // back to the superclass handling.
        if (visitor instanceof LSFVisitor) {
            accept((LSFVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<LSFScriptStatement> getScriptStatementList() {
        // Returns only direct children, in tree order, and an empty list rather than null when
        // there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, LSFScriptStatement.class);
    }
}
