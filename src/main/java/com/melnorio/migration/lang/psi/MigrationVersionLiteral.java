/*
 * PSI node for a version literal; the interface exposes no typed children.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;

public interface MigrationVersionLiteral extends PsiElement {

}
