/*
 * PSI element for a custom class reference in migration scripts. It holds one required compound
 * identifier child and routes MigrationVisitor calls to visitCustomClass.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationCompoundID;
import com.melnorio.migration.lang.psi.MigrationCustomClass;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationCustomClassImpl extends ASTWrapperPsiElement implements MigrationCustomClass {

	public MigrationCustomClassImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitCustomClass(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Non-migration visitors fall through to the superclass's generic handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public MigrationCompoundID getCompoundID() {
		// Only direct children are searched. A missing identifier is treated as an error rather
		// than returned as null, so callers can use the result directly.
		return findNotNullChildByClass(MigrationCompoundID.class);
	}

}
