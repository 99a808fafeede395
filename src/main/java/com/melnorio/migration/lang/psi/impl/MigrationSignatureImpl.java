/*
 * Wraps one Signature node as a PSI element whose direct MigrationSignatureItem children form its
 * content. Migration visitors reach visitSignature through the typed accept overload, while others
 * fall back to the base element handling.
 */
package com.melnorio.migration.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.migration.lang.psi.MigrationSignature;
import com.melnorio.migration.lang.psi.MigrationSignatureItem;
import com.melnorio.migration.lang.psi.MigrationVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MigrationSignatureImpl extends ASTWrapperPsiElement implements MigrationSignature {

	public MigrationSignatureImpl(ASTNode node) {
		super(node);
	}

	public void accept(@NotNull MigrationVisitor visitor) {
		visitor.visitSignature(this);
	}

	@Override
	public void accept(@NotNull PsiElementVisitor visitor) {
		// The instanceof check picks the typed overload, so a MigrationVisitor sees the specific
		// visit method rather than a plain element visit.
		if (visitor instanceof MigrationVisitor) accept((MigrationVisitor) visitor);
		else super.accept(visitor);
	}

	@Override
	@NotNull
	public List<MigrationSignatureItem> getSignatureItemList() {
		// Direct children only, in source order; an empty signature gives an empty list.
		return PsiTreeUtil.getChildrenOfTypeAsList(this, MigrationSignatureItem.class);
	}

}
