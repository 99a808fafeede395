/*
 * Wraps one UpClassSet node, treated as always holding a MigrationCustomClassList child. accept
 * dispatches migration visitors to visitUpClassSet and passes others to the base element.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationCustomClassList;
import com.melnorio.migration.lang.psi.MigrationUpClassSet;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationUpClassSetImpl extends ASTWrapperPsiElement implements MigrationUpClassSet {

	public MigrationUpClassSetImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitUpClassSet(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public MigrationCustomClassList getCustomClassList() {
		// Unlike the nullable getters in sibling wrappers, this one fails instead of returning
		// null when the child is missing, so a malformed tree surfaces here rather than in
		// callers.
		return findNotNullChildByClass(MigrationCustomClassList.class);
	}

}
