/*
 * Generic stub element type for the LSF language that is built from two factories: one makes a
 * stub from a parent stub and this type, the other makes a PSI element from a stub and this type.
 * The stubs carry no payload, so serialization writes nothing and deserialization just calls the
 * stub factory again. No stub is fed to any index.
 */
package com.melnorio.lang.psi.stubs;

import com.intellij.psi.PsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.IndexSink;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;
import com.melnorio.lang.LSFLanguage;
import org.jetbrains.annotations.NotNull;

import java.util.function.BiFunction;

public class LSFStubElementType<S extends StubElement<P>, P extends PsiElement> extends IStubElementType<S, P> {
    /**
     * Called with the parent stub and this type, both when a stub is built from PSI and when one
     * is read back from storage.
     */
    private final BiFunction<StubElement<?>, IStubElementType<S, P>, S> stubFactory;
    /**
     * Turns a stub back into its PSI element; createPsi is its only caller.
     */
    private final BiFunction<S, IStubElementType<S, P>, P> psiFactory;

    public LSFStubElementType(String debugName, BiFunction<StubElement<?>, IStubElementType<S, P>, S> stubFactory,
                              BiFunction<S, IStubElementType<S, P>, P> psiFactory) {
        super(debugName, LSFLanguage.INSTANCE);
        this.stubFactory = stubFactory;
        this.psiFactory = psiFactory;
    }

    @Override
    public P createPsi(@NotNull S stub) {
        return psiFactory.apply(stub, this);
    }

    @NotNull
    @Override
    public S createStub(@NotNull P psi, StubElement<? extends PsiElement> parentStub) {
        return stubFactory.apply(parentStub, this);
    }

    @NotNull
    @Override
    public String getExternalId() {
        // Prefixes the element type's string form, its debug name, with "lsf.". Two types sharing
        // a debug name would therefore share an external id.
        return "lsf." + this;
    }

    /**
     * Writes nothing because the stubs hold no fields, and any field added to a stub would also
     * need writing here and reading in deserialize.
     */
    @Override
    public void serialize(@NotNull S stub, @NotNull StubOutputStream dataStream) {
    }

    @NotNull
    @Override
    public S deserialize(@NotNull StubInputStream dataStream, StubElement parentStub) {
        return stubFactory.apply(parentStub, this);
    }

    /**
     * Left empty, so these stubs put no keys into any stub index.
     */
    @Override
    public void indexStub(@NotNull S stub, @NotNull IndexSink sink) {
    }
}
