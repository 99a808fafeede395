/*
 * Wraps one SignatureItem node, whose only typed content is the MigrationResolveClassSet child the
 * getter reads. accept sends migration visitors to visitSignatureItem and passes any other visitor
 * to the base class.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.migration.lang.psi.MigrationResolveClassSet;
import com.melnorio.migration.lang.psi.MigrationSignatureItem;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MigrationSignatureItemImpl extends ASTWrapperPsiElement implements MigrationSignatureItem {

	public MigrationSignatureItemImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitSignatureItem(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@Nullable
	public MigrationResolveClassSet getResolveClassSet() {
		// Returns the first direct child of that class, or null when the item has none, so callers
		// must check.
		return findChildByClass(MigrationResolveClassSet.class);
	}

}
