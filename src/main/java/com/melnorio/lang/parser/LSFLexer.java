/*
 * Splits LSF text into tokens by looking at the first character of each one: whitespace runs, //
 * comments, identifiers and keywords, integer and decimal literals, single-quoted strings, the
 * two-character <- and single punctuation. No state carries between tokens, so getState is always
 * 0 and start ignores the initial state. start sets the range and lexes the first token. Each
 * advance moves tokenStart to the previous tokenEnd and classifies the next token, setting type to
 * null at the end.
 */
package com.melnorio.lang.parser;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import static com.melnorio.lang.psi.LSFTypes.*;

public class LSFLexer extends LexerBase {
    private static final Map<String, IElementType> KEYWORDS = new HashMap<>();

    static {
        for (IElementType keyword : new IElementType[]{
            ACTION, ADDOBJ, BCC, BODY, CC, CHANGE, CHANGED, CHANGEMOUSE, CHARWIDTH, CLASS, COLLAPSE, COLUMNS,
            CONSTRAINT, CUSTOM, DESC, DESIGN, DO, DOCKED, DRAWROOT, DRILLDOWN, ECHOSYMBOLS, EDIT, EMAIL, END,
            EVENTID, EXPAND, EXTEND, EXTERNAL, FIELDS, FILTER, FILTERGROUP, FLOAT, FORM, FROM, GRID, GROUP, HEADERS,
            HIDE, IMPORT, IN, INLINE, INPUT, LIKE, LOCAL, MATERIALIZED, MAX, MENU, MESSAGE, META, NESTEDSESSION,
            NEWSESSION, NOWAIT, OBJECT, OBJECTS, ORDER, PANEL, PARAMS, PARENT, POSITION, PREV, PROPERTIES, SHEET,
            SHOW, SHOWDEP, SIGNATURE, SUBREPORT, TO, TOOLBAR, TREE, USERFILTERS, WAIT, WHERE, WHILE, WINDOW, WRITE}) {
            // Keys are each element type's toString value, and lookup is exact and case-sensitive,
            // so any other spelling of a keyword lexes as ID.
            KEYWORDS.put(keyword.toString(), keyword);
        }
        // The built-in class names share one token type, PRIMITIVE_TYPE, which the parser's
        // builtInClassName expects.
        for (String primitive : new String[]{"INTEGER", "DOUBLE", "STRING", "BOOLEAN", "DATE"}) {
            KEYWORDS.put(primitive, PRIMITIVE_TYPE);
        }
    }

    private CharSequence buffer;
    private int end;
    private int tokenStart;
    private int tokenEnd;
    private IElementType type;

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.end = endOffset;
        this.tokenEnd = startOffset;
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
        return end;
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        if (tokenStart >= end) {
            type = null;
            return;
        }
        char c = buffer.charAt(tokenStart);
        int i = tokenStart + 1;
        if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
            while (i < end && " \t\r\n".indexOf(buffer.charAt(i)) >= 0) i++;
            type = TokenType.WHITE_SPACE;
        } else if (c == '/' && i < end && buffer.charAt(i) == '/') {
            while (i < end && buffer.charAt(i) != '\n') i++;
            // The comment stops before the newline, which then starts a whitespace token; a lone /
            // falls through to BAD_CHARACTER.
            type = COMMENT;
        } else if (isIdStart(c)) {
            while (i < end && (isIdStart(buffer.charAt(i)) || isDigit(buffer.charAt(i)))) i++;
            type = KEYWORDS.getOrDefault(buffer.subSequence(tokenStart, i).toString(), ID);
        } else if (isDigit(c)) {
            while (i < end && isDigit(buffer.charAt(i))) i++;
            type = UINT_LITERAL;
            // A dot makes a decimal literal only when a digit follows it. 12.5 is one
            // LEX_UNUMERIC_LITERAL, while in 12.x the 12 is UINT_LITERAL and the dot becomes
            // POINT.
            if (i + 1 < end && buffer.charAt(i) == '.' && isDigit(buffer.charAt(i + 1))) {
                // i += 2 steps over the dot and the digit already checked.
                for (i += 2; i < end && isDigit(buffer.charAt(i)); ) i++;
                type = LEX_UNUMERIC_LITERAL;
            }
        } else if (c == '\'') {
            while (i < end && buffer.charAt(i) != '\'' && buffer.charAt(i) != '\n') i += buffer.charAt(i) == '\\' ? 2 : 1;
            // A backslash skips the character after it, so \' does not end the string. The
            // character that stopped the scan, a closing quote or a newline, is taken into the
            // token. The min keeps tokenEnd at end when the text runs out first, including after a
            // trailing backslash.
            i = Math.min(i + 1, end);
            type = LEX_STRING_LITERAL;
        } else if (c == '<' && i < end && buffer.charAt(i) == '-') {
            // < followed by - is the assignment arrow; any other < is a BAD_CHARACTER.
            i++;
            type = ASSIGN;
        } else {
            type = switch (c) {
                case '(' -> LBRACKET;
                case ')' -> RBRACKET;
                case '{' -> LBRACE;
                case '}' -> RBRACE;
                case '[' -> LSQBR;
                case ']' -> RSQBR;
                case ',' -> COMMA;
                case '.' -> POINT;
                case ';' -> SEMI;
                case ':' -> COLON;
                case '=' -> EQ;
                case '@' -> ATSIGN;
                case '?' -> QUESTION;
                default -> TokenType.BAD_CHARACTER;
            };
        }
        tokenEnd = i;
    }

    private static boolean isIdStart(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_';
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
