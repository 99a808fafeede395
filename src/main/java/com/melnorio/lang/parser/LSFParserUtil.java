/*
 * Static combinators over GeneratedParserUtilBase that wrap token checks as Parser lambdas and
 * chain them; opt, rep and list all build on seq, which opens a marker and closes it through
 * closeSection.
 */
package com.melnorio.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.psi.tree.IElementType;
import org.intellij.grammar.parser.GeneratedParserUtilBase;

import static com.melnorio.lang.psi.LSFTypes.COMMA;

public class LSFParserUtil extends GeneratedParserUtilBase {

    static Parser t(IElementType type) {
        return (b, l) -> consumeToken(b, type);
    }

    /**
     * Returns r unchanged so a caller can close the section and return in one statement; a null
     * type adds no node.
     */
    static boolean closeSection(PsiBuilder b, Marker m, IElementType type, boolean r) {
        exit_section_(b, m, type, r);
        return r;
    }

    // p1 p2 ... as one section, rolled back when it fails
    static boolean seq(PsiBuilder b, int l, Parser... items) {
        Marker m = enter_section_(b);
        boolean r = true;
        for (int i = 0; r && i < items.length; i++) r = items[i].parse(b, l);
        return closeSection(b, m, null, r);
    }

    // (p1 p2 ...)?
    static boolean opt(PsiBuilder b, int l, Parser... items) {
        // The seq result is ignored because a failed sequence has already been rolled back, so opt
        // succeeds either way.
        seq(b, l, items);
        return true;
    }

    // (p1 p2 ...)*
    static boolean rep(PsiBuilder b, int l, Parser... items) {
        for (int c = current_position_(b); seq(b, l, items); c = current_position_(b)) {
            // Stops once an iteration consumes nothing; otherwise a sequence that matches empty
            // input would loop forever.
            if (!empty_element_parsed_guard_(b, "rep", c)) break;
        }
        return true;
    }

    // p (',' p)*
    static boolean list(PsiBuilder b, int l, Parser item) {
        // For "a, b," this parses a, then ", b"; the trailing comma has no item after it, so it is
        // rolled back and left unconsumed.
        return item.parse(b, l) && rep(b, l, t(COMMA), item);
    }
}
