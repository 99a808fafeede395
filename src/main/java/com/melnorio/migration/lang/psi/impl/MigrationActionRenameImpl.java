/*
 * AST-backed PSI element for an action rename. It wraps the parsed node, sends migration visitors
 * to visitActionRename, and looks up its optional full-rename child on demand.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationActionRename;
import com.melnorio.migration.lang.psi.MigrationPropertyOrActionFullRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationActionRenameImpl extends ASTWrapperPsiElement implements MigrationActionRename {

	public MigrationActionRenameImpl(ASTNode node) {
		super(node);
	}

	/**
	 * Typed entry point that the generic accept below selects for migration visitors.
	 */
	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitActionRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// A migration visitor gets the node-specific callback; any other visitor gets the platform
		// default from ASTWrapperPsiElement.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationPropertyOrActionFullRename getPropertyOrActionFullRename() {
		// Searches the direct children on every call and returns the first one of that interface,
		// or null when there is none.
		return findChildByClass(MigrationPropertyOrActionFullRename.class);
	}

}
