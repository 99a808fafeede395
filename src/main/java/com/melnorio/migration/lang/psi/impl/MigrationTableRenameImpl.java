/*
 * Wraps one TableRename node, which carries its names through an optional MigrationSidRename
 * child. That child in turn lists MigrationCompoundID elements, so a table rename is read by
 * walking from statement to table rename, then SidRename, then compound IDs. accept routes
 * migration visitors to visitTableRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationSidRename;
import com.melnorio.migration.lang.psi.MigrationTableRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationTableRenameImpl extends ASTWrapperPsiElement implements MigrationTableRename {

	public MigrationTableRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitTableRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationSidRename getSidRename() {
		// Null when the node has no direct MigrationSidRename child.
		return findChildByClass(MigrationSidRename.class);
	}

}
