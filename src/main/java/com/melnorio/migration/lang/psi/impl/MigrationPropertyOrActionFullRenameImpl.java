/*
 * PSI element for a full property or action rename in migration scripts. It exposes its compound
 * identifiers and its signatures as two separate lists and routes MigrationVisitor calls to
 * visitPropertyOrActionFullRename.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationCompoundID;
import com.melnorio.migration.lang.psi.MigrationPropertyOrActionFullRename;
import com.melnorio.migration.lang.psi.MigrationSignature;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationPropertyOrActionFullRenameImpl extends ASTWrapperPsiElement implements MigrationPropertyOrActionFullRename {

	public MigrationPropertyOrActionFullRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitPropertyOrActionFullRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Only a MigrationVisitor receives the typed callback.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationCompoundID> getCompoundIDList() {
		// Direct compound identifier children in source order, or an empty list when there are
		// none.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationCompoundID.class);
	}

	@Override
	@NotNull
	public List<MigrationSignature> getSignatureList() {
		// Signatures are gathered in a separate pass. Each list keeps its own source order, but
		// the relative order between an identifier and a signature is not kept across the two
		// lists.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationSignature.class);
	}

}
