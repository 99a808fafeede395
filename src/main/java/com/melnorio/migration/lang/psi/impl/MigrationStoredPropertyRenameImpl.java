/*
 * Wraps one StoredPropertyRename node whose content is an optional
 * MigrationPropertyOrActionFullRename child. Visitors of the migration language reach
 * visitStoredPropertyRename, and MigrationStatementImpl exposes this element through
 * getStoredPropertyRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationPropertyOrActionFullRename;
import com.melnorio.migration.lang.psi.MigrationStoredPropertyRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationStoredPropertyRenameImpl extends ASTWrapperPsiElement implements MigrationStoredPropertyRename {

	public MigrationStoredPropertyRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitStoredPropertyRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Dispatch mirrors the other wrappers: a typed visit for MigrationVisitor, base handling
		// otherwise.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationPropertyOrActionFullRename getPropertyOrActionFullRename() {
		// First direct child of that class, or null; matches further down are not searched.
		return findChildByClass(MigrationPropertyOrActionFullRename.class);
	}

}
