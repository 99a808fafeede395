/*
 * PSI element for a version literal in migration scripts. It only wraps its AST node and sends
 * MigrationVisitor calls to visitVersionLiteral, with no child getters.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationVersionLiteral;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationVersionLiteralImpl extends ASTWrapperPsiElement implements MigrationVersionLiteral {

	public MigrationVersionLiteralImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitVersionLiteral(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Any other visitor gets the superclass's generic handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

}
