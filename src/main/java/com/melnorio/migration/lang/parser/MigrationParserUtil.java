package com.melnorio.migration.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.psi.tree.IElementType;
import org.intellij.grammar.parser.GeneratedParserUtilBase;

/**
 * Static helpers the parser calls; this overload is chosen over the base class's three-argument
 * form.
 */
public class MigrationParserUtil extends GeneratedParserUtilBase {

    // the plain section; its type is given again when the section exits
    public static Marker enter_section_(PsiBuilder b, int level, IElementType type) {
        // Level is unused here as well.
        return enter_section_(b);
    }
}
