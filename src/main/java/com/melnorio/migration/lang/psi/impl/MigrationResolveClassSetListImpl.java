/*
 * PSI element for a list of resolve class sets in migration scripts. It exposes the members as a
 * list and routes MigrationVisitor calls to visitResolveClassSetList.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationResolveClassSet;
import com.melnorio.migration.lang.psi.MigrationResolveClassSetList;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationResolveClassSetListImpl extends ASTWrapperPsiElement implements MigrationResolveClassSetList {

	public MigrationResolveClassSetListImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitResolveClassSetList(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Other visitors fall through to the superclass's generic handling.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationResolveClassSet> getResolveClassSetList() {
		// Only direct children, in source order, are returned. An empty list is returned rather
		// than null when the node holds none, and sets nested inside members are not flattened in.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationResolveClassSet.class);
	}

}
