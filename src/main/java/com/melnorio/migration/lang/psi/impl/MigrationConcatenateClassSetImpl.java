/*
 * PSI element for a concatenated class set in migration scripts. Its one required child is a list
 * of resolve class sets, and visitors are routed to visitConcatenateClassSet.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationConcatenateClassSet;
import com.melnorio.migration.lang.psi.MigrationResolveClassSetList;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationConcatenateClassSetImpl extends ASTWrapperPsiElement implements MigrationConcatenateClassSet {

	public MigrationConcatenateClassSetImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitConcatenateClassSet(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// A MigrationVisitor gets the typed callback; every other visitor is handed to the
		// superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public MigrationResolveClassSetList getResolveClassSetList() {
		// Takes the first direct child of that class. Unlike findChildByClass, the not-null lookup
		// treats a missing list as an error, so callers do no null check and rely on the parser
		// always producing it.
		return findNotNullChildByClass(MigrationResolveClassSetList.class);
	}

}
