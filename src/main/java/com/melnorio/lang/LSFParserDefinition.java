/*
 * Connects the LSF language to the platform's parsing machinery. Each request gets a fresh
 * LSFLexer and LSFParser, the file node type is always the shared FILE, composite nodes become PSI
 * through LSFTypes.Factory, and file roots become LSFFile. The comment set tells the platform
 * which tokens to pass over like whitespace when the parser reads tokens. The string-literal set
 * marks LEX_STRING_LITERAL tokens as strings.
 */
package com.melnorio.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.IStubFileElementType;
import com.intellij.psi.tree.TokenSet;
import com.melnorio.lang.parser.LSFLexer;
import com.melnorio.lang.parser.LSFParser;
import com.melnorio.lang.psi.LSFTypes;
import org.jetbrains.annotations.NotNull;

public class LSFParserDefinition implements ParserDefinition {
    /**
     * Created once and returned for every file, so the root nodes of all LSF files share this one
     * element type.
     */
    public static final IFileElementType FILE = new IStubFileElementType<>(LSFLanguage.INSTANCE);

    @NotNull
    @Override
    public Lexer createLexer(Project project) {
        return new LSFLexer();
    }

    @NotNull
    @Override
    public PsiParser createParser(Project project) {
        return new LSFParser();
    }

    @NotNull
    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @NotNull
    @Override
    public TokenSet getCommentTokens() {
        return TokenSet.create(LSFTypes.COMMENT);
    }

    @NotNull
    @Override
    public TokenSet getStringLiteralElements() {
        return TokenSet.create(LSFTypes.LEX_STRING_LITERAL);
    }

    @NotNull
    @Override
    public PsiElement createElement(ASTNode node) {
        return LSFTypes.Factory.createElement(node);
    }

    @NotNull
    @Override
    public PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new LSFFile(viewProvider);
    }
}
