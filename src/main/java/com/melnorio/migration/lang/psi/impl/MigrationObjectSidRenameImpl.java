/*
 * PSI element for an object sid rename in migration scripts. It exposes its static object
 * identifiers as a list and routes MigrationVisitor calls to visitObjectSidRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationObjectSidRename;
import com.melnorio.migration.lang.psi.MigrationStaticObjectID;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationObjectSidRenameImpl extends ASTWrapperPsiElement implements MigrationObjectSidRename {

	public MigrationObjectSidRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitObjectSidRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Only a MigrationVisitor gets visitObjectSidRename; other visitors go to the superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationStaticObjectID> getStaticObjectIDList() {
		// Collects direct children of that type in source order. Identifiers nested further down
		// are skipped, and the result is an empty list rather than null when none exist.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationStaticObjectID.class);
	}

}
