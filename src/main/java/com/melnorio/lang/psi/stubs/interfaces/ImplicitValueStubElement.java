/*
 * Marks stub-tree nodes whose PSI counterpart is an implicit value property statement.
 */
package com.melnorio.lang.psi.stubs.interfaces;

import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFImplicitValuePropertyStatement;

public interface ImplicitValueStubElement extends StubElement<LSFImplicitValuePropertyStatement> {
}
