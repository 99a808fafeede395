/*
 * Test helpers that parse source text into a PSI file and pull typed nodes out of the tree. One
 * lazily created project is shared by every parse in the test run.
 */
package com.melnorio;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.example.PsiTreePrinter;

import java.util.List;
import java.util.stream.Collectors;

public final class Parsing {
    /**
     * Set on the first parse and reused afterwards. If creation throws, the field stays null, so
     * the next call tries again.
     */
    private static Project project;

    public static PsiFile parse(String name, String text) {
        try {
            if (project == null) project = PsiTreePrinter.createProject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return PsiTreePrinter.parse(project, name, text);
    }

    public static PsiFile lsf(String text) {
        return parse("test.lsf", text);
    }

    public static <T extends PsiElement> T first(PsiElement root, Class<T> type) {
        // Depth-first search below root, with root itself excluded. Returns the first match or
        // null.
        return PsiTreeUtil.findChildOfType(root, type);
    }

    public static <T extends PsiElement> List<T> all(PsiElement root, Class<T> type) {
        // Every descendant of the type, in tree order, copied into an unmodifiable list.
        return List.copyOf(PsiTreeUtil.findChildrenOfType(root, type));
    }

    public static String texts(List<? extends PsiElement> elements) {
        // Joins node texts with " | ", so the two LIKE operands become "MAX(p(i), 1.5) |
        // PREV(s(i))".
        return elements.stream().map(PsiElement::getText).collect(Collectors.joining(" | "));
    }
}
