/*
 * Marks stub-tree nodes whose PSI counterpart is an explicit interface action statement.
 */
package com.melnorio.lang.psi.stubs.interfaces;

import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitInterfaceActStatement;

public interface ExplicitInterfaceActionStubElement extends StubElement<LSFExplicitInterfaceActStatement> {
}
