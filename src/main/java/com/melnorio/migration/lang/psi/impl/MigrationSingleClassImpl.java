/*
 * Wraps one SingleClass node, whose optional MigrationCustomClass child is found by class among
 * its direct children. accept dispatches migration visitors to visitSingleClass.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationCustomClass;
import com.melnorio.migration.lang.psi.MigrationSingleClass;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationSingleClassImpl extends ASTWrapperPsiElement implements MigrationSingleClass {

	public MigrationSingleClassImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitSingleClass(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Any visitor that is not a MigrationVisitor goes to the inherited accept instead of the
		// typed visit method.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationCustomClass getCustomClass() {
		// Null when no direct child is a MigrationCustomClass.
		return findChildByClass(MigrationCustomClass.class);
	}

}
