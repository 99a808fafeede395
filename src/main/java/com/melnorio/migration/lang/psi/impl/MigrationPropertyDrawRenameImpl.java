/*
 * PSI element for a property draw rename in migration scripts. It exposes its form property
 * identifiers as a list and routes MigrationVisitor calls to visitPropertyDrawRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationFormPropertyID;
import com.melnorio.migration.lang.psi.MigrationPropertyDrawRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationPropertyDrawRenameImpl extends ASTWrapperPsiElement implements MigrationPropertyDrawRename {

	public MigrationPropertyDrawRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitPropertyDrawRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Other visitors fall through to the superclass's generic handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationFormPropertyID> getFormPropertyIDList() {
		// Direct children of that type only, kept in source order. The result is an empty list,
		// not null, when the rename holds none, and identifiers nested inside them are not added.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationFormPropertyID.class);
	}

}
