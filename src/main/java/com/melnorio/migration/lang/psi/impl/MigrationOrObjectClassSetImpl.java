/*
 * PSI element for an "or object" class set in migration scripts. Three optional children can be
 * read: a single custom class, a custom class list and an up class set. Visitors are routed to
 * visitOrObjectClassSet.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationCustomClass;
import com.melnorio.migration.lang.psi.MigrationCustomClassList;
import com.melnorio.migration.lang.psi.MigrationOrObjectClassSet;
import com.melnorio.migration.lang.psi.MigrationUpClassSet;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationOrObjectClassSetImpl extends ASTWrapperPsiElement implements MigrationOrObjectClassSet {

	public MigrationOrObjectClassSetImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitOrObjectClassSet(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Non-migration visitors are handed to the superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationCustomClass getCustomClass() {
		// Each getter scans the direct children on its own and returns the first match or null.
		// Any combination of the three may therefore be null, and callers test each one.
		return findChildByClass(MigrationCustomClass.class);
	}

	@Override
	@Nullable
	public MigrationCustomClassList getCustomClassList() {
		// This looks for the list type, which is distinct from the single custom class above. Both
		// getters can return non-null on the same node.
		return findChildByClass(MigrationCustomClassList.class);
	}

	@Override
	@Nullable
	public MigrationUpClassSet getUpClassSet() {
		// Returns null when no up class set is a direct child.
		return findChildByClass(MigrationUpClassSet.class);
	}

}
