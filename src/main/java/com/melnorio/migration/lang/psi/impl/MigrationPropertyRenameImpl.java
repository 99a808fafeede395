/*
 * PSI element for a property rename in migration scripts. It may hold a full property-or-action
 * rename child and routes MigrationVisitor calls to visitPropertyRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationPropertyOrActionFullRename;
import com.melnorio.migration.lang.psi.MigrationPropertyRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationPropertyRenameImpl extends ASTWrapperPsiElement implements MigrationPropertyRename {

	public MigrationPropertyRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitPropertyRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Visitors that are not migration visitors go to the superclass instead.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationPropertyOrActionFullRename getPropertyOrActionFullRename() {
		// Returns the first direct child of that type, or null when it is absent. Callers must
		// handle null before reading identifiers or signatures from it.
		return findChildByClass(MigrationPropertyOrActionFullRename.class);
	}

}
