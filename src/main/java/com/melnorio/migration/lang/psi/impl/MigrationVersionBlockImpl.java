/*
 * PSI element for a version block in migration scripts. It pairs a required version literal with a
 * required block body and routes MigrationVisitor calls to visitVersionBlock.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationVersionBlock;
import com.melnorio.migration.lang.psi.MigrationVersionBlockBody;
import com.melnorio.migration.lang.psi.MigrationVersionLiteral;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationVersionBlockImpl extends ASTWrapperPsiElement implements MigrationVersionBlock {

	public MigrationVersionBlockImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitVersionBlock(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Non-migration visitors are handed to the superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public MigrationVersionBlockBody getVersionBlockBody() {
		// The not-null lookup treats a missing body as an error instead of returning null. Callers
		// therefore assume the parser always attached one.
		return findNotNullChildByClass(MigrationVersionBlockBody.class);
	}

	@Override
	@NotNull
	public MigrationVersionLiteral getVersionLiteral() {
		// Same contract for the literal: it is the first direct child of that type and is never
		// expected to be absent.
		return findNotNullChildByClass(MigrationVersionLiteral.class);
	}

}
