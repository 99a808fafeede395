/*
 * Marker interface for action statement stubs that adds nothing beyond the generic StubElement
 * contract.
 */
package com.melnorio.lang.psi.stubs.interfaces;

import com.intellij.psi.stubs.StubElement;
import com.melnorio.lang.psi.LSFActionStatement;

public interface ActionStubElement extends StubElement<LSFActionStatement> {
}
