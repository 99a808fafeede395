/*
 * Models a class as a name plus its parent classes and answers subtype and common-supertype
 * questions. builtIn makes DOUBLE the one parent of INTEGER. resolve builds custom classes from
 * the CLASS and EXTEND CLASS statements of the file that holds a given element. isSubclassOf and
 * or compare classes by name and walk the parent lists fixed at resolve time.
 */
package com.melnorio.lang.classes;

import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFClassDecl;
import com.melnorio.lang.psi.LSFCustomClassUsage;
import com.melnorio.lang.psi.LSFExtendingClassDeclaration;
import com.melnorio.lang.psi.LSFNonEmptyCustomClassUsageList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class LSFClassSet {
    private static final Set<String> BUILT_IN = Set.of("INTEGER", "DOUBLE", "STRING", "BOOLEAN", "DATE");

    private final String name;
    private final List<LSFClassSet> parents;

    private LSFClassSet(String name, List<LSFClassSet> parents) {
        this.name = name;
        this.parents = parents;
    }

    @NotNull
    public static LSFClassSet builtIn(@NotNull String name) {
        return new LSFClassSet(name, name.equals("INTEGER") ? List.of(builtIn("DOUBLE")) : List.of());
    }

    // a built-in class, or a custom class that a CLASS statement of the file declares, with the parents its statements name
    @Nullable
    public static LSFClassSet resolve(@NotNull PsiElement context, @NotNull String name) {
        return resolve(context, name, new HashSet<>());
    }

    private static LSFClassSet resolve(PsiElement context, String name, Set<String> visiting) {
        if (BUILT_IN.contains(name)) return builtIn(name);
        // visiting holds the names on the current resolve chain, which cuts cycles. With CLASS A :
        // B; and CLASS B : A;, resolving A reaches B, whose parent A is already being visited and
        // so resolves to null. B then ends up with no parents, and A has the parent B.
        if (!visiting.add(name)) return null;
        boolean declared = false;
        List<LSFClassSet> parents = new ArrayList<>();
        for (PsiElement decl : PsiTreeUtil.findChildrenOfAnyType(context.getContainingFile(), LSFClassDecl.class, LSFExtendingClassDeclaration.class)) {
            PsiElement declName = decl instanceof LSFClassDecl ? ((LSFClassDecl) decl).getSimpleName()
                    : ((LSFExtendingClassDeclaration) decl).getCustomClassUsageWrapper();
            if (declName == null || !declName.getText().equals(name)) continue;
            // Only a CLASS declaration makes the name resolvable. EXTEND CLASS statements add
            // parents, but a name that is only extended resolves to null, and parents from several
            // matching statements accumulate in file order.
            declared |= decl instanceof LSFClassDecl;
            LSFNonEmptyCustomClassUsageList list = PsiTreeUtil.getNextSiblingOfType(decl, LSFNonEmptyCustomClassUsageList.class);
            for (LSFCustomClassUsage usage : list == null ? List.<LSFCustomClassUsage>of() : list.getCustomClassUsageList()) {
                LSFClassSet parent = resolve(context, usage.getText(), visiting);
                if (parent != null) parents.add(parent);
            }
        }
        // Removing the name again lets one class appear on two branches: in CLASS D : B, C; with B
        // and C both extending A, A is resolved once under each.
        visiting.remove(name);
        return declared ? new LSFClassSet(name, parents) : null;
    }

    @NotNull
    public String getName() {
        return name;
    }

    public boolean isSubclassOf(@NotNull LSFClassSet other) {
        return name.equals(other.name) || parents.stream().anyMatch(parent -> parent.isSubclassOf(other));
    }

    // the nearest common superclass, or null when the two classes share none
    @Nullable
    public LSFClassSet or(@NotNull LSFClassSet other) {
        // Breadth-first from this class, so the candidate fewest steps up wins. For INTEGER or
        // DOUBLE, INTEGER is checked and fails, then its parent DOUBLE passes. In a diamond a
        // candidate may be queued twice, which only repeats a check.
        Queue<LSFClassSet> queue = new ArrayDeque<>(List.of(this));
        while (!queue.isEmpty()) {
            LSFClassSet candidate = queue.poll();
            if (other.isSubclassOf(candidate)) return candidate;
            queue.addAll(candidate.parents);
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
