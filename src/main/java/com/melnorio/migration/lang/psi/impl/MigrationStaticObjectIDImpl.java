/*
 * Wraps one StaticObjectID node as a PSI element with no typed child accessors. Its only behaviour
 * is routing migration visitors to visitStaticObjectID and other visitors to the base class.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationStaticObjectID;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;

public class MigrationStaticObjectIDImpl extends ASTWrapperPsiElement implements MigrationStaticObjectID {

	public MigrationStaticObjectIDImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitStaticObjectID(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// The instanceof check guards the cast, so non-migration visitors never reach it.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

}
