/*
 * PSI element for an object rename in migration scripts. It may hold an object sid rename child
 * and sends MigrationVisitor calls to visitObjectRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationObjectRename;
import com.melnorio.migration.lang.psi.MigrationObjectSidRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationObjectRenameImpl extends ASTWrapperPsiElement implements MigrationObjectRename {

	public MigrationObjectRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitObjectRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Visitors of other kinds fall back to the superclass's generic handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationObjectSidRename getObjectSidRename() {
		// Returns the first direct child of that type, or null when the rename has none. Callers
		// must be ready for null.
		return findChildByClass(MigrationObjectSidRename.class);
	}

}
