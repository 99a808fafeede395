/*
 * Wraps one SidRename node of the parse tree as a PSI element. Visitors of the migration language
 * are routed to visitSidRename, and other visitors get the base element handling. Its direct
 * MigrationCompoundID children are read back as a list.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationCompoundID;
import com.melnorio.migration.lang.psi.MigrationSidRename;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationSidRenameImpl extends ASTWrapperPsiElement implements MigrationSidRename {

	public MigrationSidRenameImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitSidRename(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationCompoundID> getCompoundIDList() {
		// Only direct children are scanned, in source order, and a node with none yields an empty
		// list, not null.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationCompoundID.class);
	}

}
