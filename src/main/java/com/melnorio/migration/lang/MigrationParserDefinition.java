/*
 * Connects the migration language to the IDE's parsing pipeline. The lexer splits the text into
 * tokens, and the parser builds a tree rooted at FILE. createElement turns each parsed node into a
 * typed PSI wrapper through MigrationTypes.Factory, and createFile wraps the root in a
 * MigrationFile. COMMENT is declared as the comment token, so the platform treats those tokens as
 * comments. No token is marked as a string literal.
 */
package com.melnorio.migration.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;
import com.melnorio.migration.lang.parser.MigrationLexer;
import com.melnorio.migration.lang.parser.MigrationParser;
import com.melnorio.migration.lang.psi.MigrationTypes;
import org.jetbrains.annotations.NotNull;

public class MigrationParserDefinition implements ParserDefinition {
    /**
     * Root node type of every migration file tree. It is kept static so getFileNodeType always
     * returns the same instance.
     */
    public static final IFileElementType FILE = new IFileElementType(MigrationLanguage.INSTANCE);

    @NotNull
    @Override
    public Lexer createLexer(Project project) {
        // A new lexer on each call, because MigrationLexer keeps its scan position in instance
        // fields.
        return new MigrationLexer();
    }

    @NotNull
    @Override
    public PsiParser createParser(Project project) {
        return new MigrationParser();
    }

    @NotNull
    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @NotNull
    @Override
    public TokenSet getCommentTokens() {
        // Only the lexer's // line comments fall in this set.
        return TokenSet.create(MigrationTypes.COMMENT);
    }

    @NotNull
    @Override
    public TokenSet getStringLiteralElements() {
        // Empty, since the lexer emits no string-literal token.
        return TokenSet.EMPTY;
    }

    @NotNull
    @Override
    public PsiElement createElement(ASTNode node) {
        // Delegates to the type switch in MigrationTypes.Factory. That switch throws
        // AssertionError for any node type it does not list.
        return MigrationTypes.Factory.createElement(node);
    }

    @NotNull
    @Override
    public PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new MigrationFile(viewProvider);
    }
}
