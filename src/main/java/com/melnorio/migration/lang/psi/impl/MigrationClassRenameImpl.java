/*
 * AST-backed PSI element for a class rename. Migration visitors reach visitClassRename through
 * accept, and its identifier-rename child is found among the node's children when asked for.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationClassRename;
import com.melnorio.migration.lang.psi.MigrationSidRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationClassRenameImpl extends ASTWrapperPsiElement implements MigrationClassRename {

	public MigrationClassRenameImpl(ASTNode node) {
		super(node);
	}

	/**
	 * Called by the generic accept below once the visitor is known to be a MigrationVisitor.
	 */
	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitClassRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Visitors that are not migration visitors fall back to ASTWrapperPsiElement's default
		// handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationSidRename getSidRename() {
		// Scans the direct children on every call, with no caching, and returns null if no
		// identifier rename is present.
		return findChildByClass(MigrationSidRename.class);
	}

}
