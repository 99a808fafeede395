/*
 * Wraps one Statement node and offers eight getters, one per rename kind: action, class, navigator
 * element, object, property draw, property, stored property and table. Each getter looks for its
 * own kind among the direct children and returns null when it is absent, so a caller learns what a
 * statement holds by testing which getters return non-null. accept sends migration visitors to
 * visitStatement.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationActionRename;
import com.melnorio.migration.lang.psi.MigrationClassRename;
import com.melnorio.migration.lang.psi.MigrationNavigatorElementRename;
import com.melnorio.migration.lang.psi.MigrationObjectRename;
import com.melnorio.migration.lang.psi.MigrationPropertyDrawRename;
import com.melnorio.migration.lang.psi.MigrationPropertyRename;
import com.melnorio.migration.lang.psi.MigrationStatement;
import com.melnorio.migration.lang.psi.MigrationStoredPropertyRename;
import com.melnorio.migration.lang.psi.MigrationTableRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationStatementImpl extends ASTWrapperPsiElement implements MigrationStatement {

	public MigrationStatementImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitStatement(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Guarded cast: only a MigrationVisitor gets the typed visitStatement call, and every
		// other visitor takes the inherited path.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationActionRename getActionRename() {
		// Each getter searches direct children by class and takes the first match, so a rename
		// nested deeper in the tree is not returned here.
		return findChildByClass(MigrationActionRename.class);
	}

	@Override
	@Nullable
	public MigrationClassRename getClassRename() {
		return findChildByClass(MigrationClassRename.class);
	}

	@Override
	@Nullable
	public MigrationNavigatorElementRename getNavigatorElementRename() {
		return findChildByClass(MigrationNavigatorElementRename.class);
	}

	@Override
	@Nullable
	public MigrationObjectRename getObjectRename() {
		return findChildByClass(MigrationObjectRename.class);
	}

	@Override
	@Nullable
	public MigrationPropertyDrawRename getPropertyDrawRename() {
		return findChildByClass(MigrationPropertyDrawRename.class);
	}

	@Override
	@Nullable
	public MigrationPropertyRename getPropertyRename() {
		return findChildByClass(MigrationPropertyRename.class);
	}

	@Override
	@Nullable
	public MigrationStoredPropertyRename getStoredPropertyRename() {
		return findChildByClass(MigrationStoredPropertyRename.class);
	}

	@Override
	@Nullable
	public MigrationTableRename getTableRename() {
		// A statement with no direct MigrationTableRename child makes this return null, like the
		// other seven getters.
		return findChildByClass(MigrationTableRename.class);
	}

}
