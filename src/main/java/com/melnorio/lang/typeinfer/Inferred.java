/*
 * Maps expression parameters to the class sets inferred for them and answers lookups through get.
 * A result is built from a single pair, combined with other results through and, and trimmed
 * through filter. When two results both hold a parameter, and merges them by keeping the narrower
 * class. Both and and filter build a new instance from a copy and leave the receiver's map
 * unchanged.
 */
package com.melnorio.lang.typeinfer;

import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Inferred implements InferExResult {
    /**
     * Shared instance with no parameters, so get returns null for every key.
     */
    public static final Inferred EMPTY = new Inferred(Collections.emptyMap());

    /**
     * Backing map, handed out by reference through getParams.
     */
    private final Map<LSFExprParamDeclaration, LSFExClassSet> params;

    /**
     * Keeps the given map as is, without copying it. The other constructor and the combining
     * methods pass in maps built only for this purpose.
     */
    private Inferred(Map<LSFExprParamDeclaration, LSFExClassSet> params) {
        this.params = params;
    }

    /**
     * Map.of throws on a null key or value, so both arguments must be non-null.
     */
    public Inferred(@NotNull LSFExprParamDeclaration param, @NotNull LSFExClassSet classSet) {
        this(Map.of(param, classSet));
    }

    @Nullable
    @Override
    public LSFExClassSet get(LSFExprParamDeclaration param) {
        return params.get(param);
    }

    /**
     * Returns the backing map, not a copy. The maps behind EMPTY and the single-pair constructor
     * reject changes.
     */
    @NotNull
    public Map<LSFExprParamDeclaration, LSFExClassSet> getParams() {
        return params;
    }

    @NotNull
    public Inferred and(@NotNull Inferred other) {
        // Copies this map first so the receiver stays unchanged. The LinkedHashMap keeps this
        // map's parameters first and appends any that appear only in other.
        Map<LSFExprParamDeclaration, LSFExClassSet> result = new LinkedHashMap<>(params);
        // A parameter found only in other is added as is. For a parameter in both, merge calls
        // this side's value's and method with other's value. For example, if this maps p to A and
        // other maps p to B, a subclass of A, the result maps p to B.
        other.params.forEach((param, classSet) -> result.merge(param, classSet, LSFExClassSet::and));
        return new Inferred(result);
    }

    // keeps only the given parameters; all of them when params is null
    @NotNull
    public Inferred filter(@Nullable Set<LSFExprParamDeclaration> keep) {
        // Returns this same instance, not a copy.
        if (keep == null) return this;
        Map<LSFExprParamDeclaration, LSFExClassSet> result = new LinkedHashMap<>(params);
        // retainAll on the key-set view removes the unwanted entries from the copy. Names in keep
        // that this map lacks are not added, so {p, q} filtered by {q, r} gives {q}.
        result.keySet().retainAll(keep);
        return new Inferred(result);
    }
}
