/*
 * PSI element for a form property identifier in migration scripts. It may carry an id list child
 * and routes MigrationVisitor calls to visitFormPropertyID.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationFormPropertyID;
import com.melnorio.migration.lang.psi.MigrationIdList;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationFormPropertyIDImpl extends ASTWrapperPsiElement implements MigrationFormPropertyID {

	public MigrationFormPropertyIDImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitFormPropertyID(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// Other visitors are passed to the superclass instead of the typed callback.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationIdList getIdList() {
		// Returns the first direct IdList child, or null when the identifier was written without
		// one. Every caller has to handle the null case.
		return findChildByClass(MigrationIdList.class);
	}

}
