/*
 * Marks stub-tree nodes whose PSI counterpart is an explicit interface property statement.
 */
package com.melnorio.lang.psi.stubs.interfaces;

import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitInterfacePropertyStatement;

public interface ExplicitInterfacePropStubElement extends StubElement<LSFExplicitInterfacePropertyStatement> {
}
