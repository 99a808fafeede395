/*
 * Marks stub-tree nodes whose PSI counterpart is an explicit value property statement.
 */
package com.melnorio.lang.psi.stubs.interfaces;

import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFExplicitValuePropertyStatement;

public interface ExplicitValueStubElement extends StubElement<LSFExplicitValuePropertyStatement> {
}
