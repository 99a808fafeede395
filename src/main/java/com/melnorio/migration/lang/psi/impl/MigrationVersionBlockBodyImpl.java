/*
 * Wraps the body of a version block as a flat sequence of MigrationStatement children. Each
 * statement then exposes its rename kind through MigrationStatementImpl's getters. accept routes
 * migration visitors to visitVersionBlockBody.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationStatement;
import com.melnorio.migration.lang.psi.MigrationVersionBlockBody;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationVersionBlockBodyImpl extends ASTWrapperPsiElement implements MigrationVersionBlockBody {

	public MigrationVersionBlockBodyImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitVersionBlockBody(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationStatement> getStatementList() {
		// Statements come back in source order from direct children only, and an empty body yields
		// an empty list.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationStatement.class);
	}

}
