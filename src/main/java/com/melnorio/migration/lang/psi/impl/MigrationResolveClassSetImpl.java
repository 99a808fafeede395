/*
 * PSI element for a resolve class set in migration scripts. Four optional getters cover the
 * concatenate, or-object, single class and up class set forms. Visitors are routed to
 * visitResolveClassSet.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationConcatenateClassSet;
import com.melnorio.migration.lang.psi.MigrationOrObjectClassSet;
import com.melnorio.migration.lang.psi.MigrationResolveClassSet;
import com.melnorio.migration.lang.psi.MigrationSingleClass;
import com.melnorio.migration.lang.psi.MigrationUpClassSet;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationResolveClassSetImpl extends ASTWrapperPsiElement implements MigrationResolveClassSet {

	public MigrationResolveClassSetImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitResolveClassSet(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Typed dispatch applies only to MigrationVisitor; the rest reach the superclass.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationConcatenateClassSet getConcatenateClassSet() {
		// Each of the four getters walks the direct children again on its own and returns the
		// first match of its type or null.
		return findChildByClass(MigrationConcatenateClassSet.class);
	}

	@Override
	@Nullable
	public MigrationOrObjectClassSet getOrObjectClassSet() {
		// To find which form is present, a caller checks the getters one by one for null. Nothing
		// here forces exactly one of them to be non-null.
		return findChildByClass(MigrationOrObjectClassSet.class);
	}

	@Override
	@Nullable
	public MigrationSingleClass getSingleClass() {
		// Returns null when no single class is a direct child.
		return findChildByClass(MigrationSingleClass.class);
	}

	@Override
	@Nullable
	public MigrationUpClassSet getUpClassSet() {
		// Returns null when no up class set is a direct child.
		return findChildByClass(MigrationUpClassSet.class);
	}

}
