/*
 * PSI element for a list of custom classes in migration scripts. It exposes its members as a list
 * and routes MigrationVisitor calls to visitCustomClassList.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationCustomClass;
import com.melnorio.migration.lang.psi.MigrationCustomClassList;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationCustomClassListImpl extends ASTWrapperPsiElement implements MigrationCustomClassList {

	public MigrationCustomClassListImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitCustomClassList(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Dispatch is by the runtime type of the visitor; other visitors reach the superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationCustomClass> getCustomClassList() {
		// Returns direct children only, in source order. Custom classes nested deeper are not
		// included, and an empty list, never null, comes back when the node has none.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationCustomClass.class);
	}

}
