/*
 * Stub-backed PSI node for an action statement. It is built either from a parsed AST node or from
 * an ActionStubElement, offers an optional simple name and an optional non-empty class parameter
 * list, and dispatches to LSFVisitor.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.StubBasedPsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFActionStatement;
import com.melnorio.lang.psi.LSFNonEmptyClassParamDeclareList;
import com.melnorio.lang.psi.LSFSimpleName;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.stubs.interfaces.ActionStubElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LSFActionStatementImpl extends StubBasedPsiElementBase<ActionStubElement>
        implements LSFActionStatement, StubBasedPsiElement<ActionStubElement> {

    public LSFActionStatementImpl(ASTNode node) {
        super(node);
    }

    /**
     * Used when the element is materialized from stub data instead of a freshly parsed tree; the
     * element type passed in is what toString later reports.
     */
    public LSFActionStatementImpl(ActionStubElement stub, IStubElementType elementType) {
        super(stub, elementType);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitActionStatement(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Typed visitors get visitActionStatement; other visitors take the inherited generic path.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public LSFNonEmptyClassParamDeclareList getNonEmptyClassParamDeclareList() {
        // Both getters return the first direct child of the requested class, so a statement
        // written without that part yields null.
        return PsiTreeUtil.getChildOfType(this, LSFNonEmptyClassParamDeclareList.class);
    }

    @Override
    @Nullable
    public LSFSimpleName getSimpleName() {
        return PsiTreeUtil.getChildOfType(this, LSFSimpleName.class);
    }

    @Override
    public String toString() {
        // Prints, for example, "LSFActionStatementImpl(TYPE)", with TYPE taken from the stub's
        // type or the node's.
        return getClass().getSimpleName() + "(" + getElementType() + ")";
    }
}
