/*
 * Wraps a class set so that classes inferred for one parameter can be narrowed pairwise. The of
 * method turns a possibly-null class set into a possibly-null wrapper. The and method picks
 * between two wrappers by a subclass test.
 */
package com.melnorio.lang.typeinfer;

import com.melnorio.lang.classes.LSFClassSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFExClassSet {
    private final LSFClassSet classSet;

    public LSFExClassSet(@NotNull LSFClassSet classSet) {
        this.classSet = classSet;
    }

    @Nullable
    public static LSFExClassSet of(@Nullable LSFClassSet classSet) {
        // A null class set gives null, so callers can wrap an optional lookup without checking it
        // first.
        return classSet == null ? null : new LSFExClassSet(classSet);
    }

    @NotNull
    public LSFClassSet getClassSet() {
        return classSet;
    }

    // the narrower of two classes inferred for one parameter; this one when they are unrelated
    @NotNull
    public LSFExClassSet and(@NotNull LSFExClassSet other) {
        // Only other.isSubclassOf(this) is tested. For A.and(B), where B is a subclass of A, the
        // result is the B wrapper. If that test fails, the result is this wrapper.
        return other.classSet.isSubclassOf(classSet) ? other : this;
    }

    @Override
    public String toString() {
        // Prints just the wrapped class set, so the wrapper does not show in debug output.
        return classSet.toString();
    }
}
