/*
 * Abstract stub-backed base for explicit-interface action statements, built either from a parsed
 * AST node or from a stored stub.
 */
package com.melnorio.lang.psi.declarations.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.StubBasedPsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitInterfaceActionStubElement;

public abstract class LSFExplicitInterfaceActionStatementImpl extends StubBasedPsiElementBase<ExplicitInterfaceActionStubElement>
        implements StubBasedPsiElement<ExplicitInterfaceActionStubElement> {

    /**
     * Used when the file's syntax tree is loaded, so the element reads from the AST.
     */
    public LSFExplicitInterfaceActionStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * Used when the element is rebuilt from its stub, which avoids parsing the file.
     */
    public LSFExplicitInterfaceActionStatementImpl(ExplicitInterfaceActionStubElement stub, IStubElementType elementType) {
        super(stub, elementType);
    }

    @Override
    public String toString() {
        // Uses the runtime subclass name, for example Foo(BAR) for a subclass Foo whose element
        // type prints as BAR.
        return getClass().getSimpleName() + "(" + getElementType() + ")";
    }
}
