/*
 * Visitor base with one visit method per migration PSI node type. An Impl class's accept calls the
 * matching method when it receives a MigrationVisitor. Every method here defaults to
 * visitPsiElement, which forwards to the platform's visitElement. A subclass overrides only the
 * node kinds it cares about, and all others fall through to that common handler.
 */
package com.melnorio.migration.lang.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import org.jetbrains.annotations.NotNull;

public class MigrationVisitor extends PsiElementVisitor {

    /**
     * Each node-specific method delegates in the same way, so overriding only visitPsiElement
     * changes the fallback for every node kind at once.
     */
    public void visitActionRename(@NotNull MigrationActionRename o) {
        visitPsiElement(o);
    }

    public void visitClassRename(@NotNull MigrationClassRename o) {
        visitPsiElement(o);
    }

    public void visitCompoundID(@NotNull MigrationCompoundID o) {
        visitPsiElement(o);
    }

    public void visitConcatenateClassSet(@NotNull MigrationConcatenateClassSet o) {
        visitPsiElement(o);
    }

    public void visitCustomClass(@NotNull MigrationCustomClass o) {
        visitPsiElement(o);
    }

    public void visitCustomClassList(@NotNull MigrationCustomClassList o) {
        visitPsiElement(o);
    }

    public void visitFormPropertyID(@NotNull MigrationFormPropertyID o) {
        visitPsiElement(o);
    }

    public void visitIdList(@NotNull MigrationIdList o) {
        visitPsiElement(o);
    }

    public void visitNavigatorElementRename(@NotNull MigrationNavigatorElementRename o) {
        visitPsiElement(o);
    }

    public void visitObjectRename(@NotNull MigrationObjectRename o) {
        visitPsiElement(o);
    }

    public void visitObjectSidRename(@NotNull MigrationObjectSidRename o) {
        visitPsiElement(o);
    }

    public void visitOrObjectClassSet(@NotNull MigrationOrObjectClassSet o) {
        visitPsiElement(o);
    }

    public void visitPropertyDrawRename(@NotNull MigrationPropertyDrawRename o) {
        visitPsiElement(o);
    }

    public void visitPropertyOrActionFullRename(@NotNull MigrationPropertyOrActionFullRename o) {
        visitPsiElement(o);
    }

    public void visitPropertyRename(@NotNull MigrationPropertyRename o) {
        visitPsiElement(o);
    }

    public void visitResolveClassSet(@NotNull MigrationResolveClassSet o) {
        visitPsiElement(o);
    }

    public void visitResolveClassSetList(@NotNull MigrationResolveClassSetList o) {
        visitPsiElement(o);
    }

    public void visitSidRename(@NotNull MigrationSidRename o) {
        visitPsiElement(o);
    }

    public void visitSignature(@NotNull MigrationSignature o) {
        visitPsiElement(o);
    }

    public void visitSignatureItem(@NotNull MigrationSignatureItem o) {
        visitPsiElement(o);
    }

    public void visitSingleClass(@NotNull MigrationSingleClass o) {
        visitPsiElement(o);
    }

    public void visitStatement(@NotNull MigrationStatement o) {
        visitPsiElement(o);
    }

    public void visitStaticObjectID(@NotNull MigrationStaticObjectID o) {
        visitPsiElement(o);
    }

    public void visitStoredPropertyRename(@NotNull MigrationStoredPropertyRename o) {
        visitPsiElement(o);
    }

    public void visitTableRename(@NotNull MigrationTableRename o) {
        visitPsiElement(o);
    }

    public void visitUpClassSet(@NotNull MigrationUpClassSet o) {
        visitPsiElement(o);
    }

    /**
     * Nothing in this class walks into child nodes. For example, visiting a version block does not
     * reach its statements unless the subclass descends itself, such as by calling acceptChildren.
     */
    public void visitVersionBlock(@NotNull MigrationVersionBlock o) {
        visitPsiElement(o);
    }

    public void visitVersionBlockBody(@NotNull MigrationVersionBlockBody o) {
        visitPsiElement(o);
    }

    public void visitVersionLiteral(@NotNull MigrationVersionLiteral o) {
        visitPsiElement(o);
    }

    /**
     * Common fallback for all the methods above; it adds nothing beyond calling visitElement.
     */
    public void visitPsiElement(@NotNull PsiElement o) {
        visitElement(o);
    }
}
