/*
 * Hand-written lexer that classifies the buffer one token at a time. start sets the range and
 * reads the first token. Each advance begins at the previous token's end, inspects the first
 * character, and scans as far as that token kind allows. It recognises whitespace runs, //
 * comments, version literals, identifiers and keywords, the -> arrow, and single punctuation
 * characters. Any other character becomes a one-character BAD_CHARACTER token. There are no lexer
 * modes: initialState is ignored and getState always returns 0.
 */
package com.melnorio.migration.lang.parser;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import org.jetbrains.annotations.NotNull;

import java.util.Map;

import static com.melnorio.migration.lang.psi.MigrationTypes.*;

public class MigrationLexer extends LexerBase {
    /**
     * Matching is exact and case-sensitive. The five primitive type names all map to the single
     * PRIMITIVE_TYPE token, and any other word falls back to ID.
     */
    private static final Map<String, IElementType> KEYWORDS = Map.ofEntries(
            Map.entry("ACTION", ACTION), Map.entry("CLASS", CLASS), Map.entry("CONCAT", CONCAT), Map.entry("FORM", FORM),
            Map.entry("NAVIGATOR", NAVIGATOR), Map.entry("OBJECT", OBJECT), Map.entry("PROPERTY", PROPERTY),
            Map.entry("STORED", STORED), Map.entry("TABLE", TABLE), Map.entry("INTEGER", PRIMITIVE_TYPE),
            Map.entry("DOUBLE", PRIMITIVE_TYPE), Map.entry("STRING", PRIMITIVE_TYPE), Map.entry("BOOLEAN", PRIMITIVE_TYPE),
            Map.entry("DATE", PRIMITIVE_TYPE));

    private CharSequence buffer;
    /**
     * Exclusive end offset of the range being lexed, taken from start.
     */
    private int end;
    /**
     * Together with tokenEnd, the half-open range [tokenStart, tokenEnd) of the current token.
     */
    private int tokenStart;
    private int tokenEnd;
    /**
     * Type of the current token; null once the end of the range is reached.
     */
    private IElementType type;

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.end = endOffset;
        // advance always copies tokenEnd into tokenStart, so setting tokenEnd here makes the first
        // token begin at startOffset.
        this.tokenEnd = startOffset;
        // Reads the first token right away, so getTokenType is valid as soon as start returns.
        advance();
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public IElementType getTokenType() {
        return type;
    }

    @Override
    public int getTokenStart() {
        return tokenStart;
    }

    @Override
    public int getTokenEnd() {
        return tokenEnd;
    }

    @NotNull
    @Override
    public CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        // Returns the end offset given to start, which can be less than the buffer's length.
        return end;
    }

    // a version literal is V and dotted numbers (V0.3.1); ID is a letter or _ and then letters, digits or _
    @Override
    public void advance() {
        // Each token starts exactly where the previous one ended, so together the tokens cover the
        // whole range with no gaps.
        tokenStart = tokenEnd;
        // At the end of the range the type becomes null, which signals end of input. tokenEnd is
        // left as it was.
        if (tokenStart >= end) {
            type = null;
            return;
        }
        char c = buffer.charAt(tokenStart);
        // i is the exclusive end of the token being scanned. It starts one past tokenStart, so
        // every token covers at least one character and advance always moves forward.
        int i = tokenStart + 1;
        if (Character.isWhitespace(c)) {
            while (i < end && Character.isWhitespace(buffer.charAt(i))) i++;
            // Spaces, tabs and newlines in a row form a single WHITE_SPACE token.
            type = TokenType.WHITE_SPACE;
        } else if (c == '/' && at(i, '/')) {
            while (i < end && buffer.charAt(i) != '\n') i++;
            // A comment runs from // up to, but not including, the newline, so the newline is
            // lexed as whitespace next. At the end of the range it stops there instead.
            type = COMMENT;
        } else if (c == 'V' && i < end && Character.isDigit(buffer.charAt(i))) {
            while (i < end && (Character.isDigit(buffer.charAt(i)) || buffer.charAt(i) == '.' && i + 1 < end && Character.isDigit(buffer.charAt(i + 1)))) i++;
            // A dot is taken only when a digit follows it, so "V0.3.1." yields VERSION "V0.3.1"
            // followed by POINT. A V not followed by a digit goes to the identifier branch
            // instead.
            type = VERSION;
        } else if (Character.isLetter(c) || c == '_') {
            while (i < end && (Character.isLetterOrDigit(buffer.charAt(i)) || buffer.charAt(i) == '_')) i++;
            // The whole word is looked up, so "ACTIONS" is an ID, not ACTION followed by S, and
            // "action" in lowercase is also an ID.
            type = KEYWORDS.getOrDefault(buffer.subSequence(tokenStart, i).toString(), ID);
        } else if (c == '-' && at(i, '>')) {
            // Steps past the '>' so the ARROW token covers both characters.
            i++;
            type = ARROW;
        } else {
            // Any other character is a one-character token. A '-' without a following '>', a lone
            // '/', or a digit not preceded by V falls to default and becomes BAD_CHARACTER.
            type = switch (c) {
                case '.' -> POINT;
                case ',' -> COMMA;
                case '{' -> LBRACE;
                case '}' -> RBRACE;
                case '(' -> LBRACKET;
                case ')' -> RBRACKET;
                case '[' -> LSQBR;
                case ']' -> RSQBR;
                case '?' -> UNKNOWNCLASS;
                default -> TokenType.BAD_CHARACTER;
            };
        }
        // Records the scanned end. For the punctuation cases, i is still tokenStart + 1.
        tokenEnd = i;
    }

    /**
     * Bounds-checked look-ahead that returns false at or past the range end instead of reading
     * beyond it.
     */
    private boolean at(int index, char c) {
        return index < end && buffer.charAt(index) == c;
    }
}
