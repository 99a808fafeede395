/*
 * Typed PSI node for an explicit value property statement, built either from a parsed tree or from
 * a stub; it adds visitor dispatch and access to the nested implicit value statement on top of the
 * declaration behaviour inherited from its superclass.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFExplicitValuePropertyStatement;
import com.melnorio.lang.psi.LSFImplicitValuePropertyStatement;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.declarations.impl.LSFExplicitValuePropStatementImpl;
import com.melnorio.lang.psi.stubs.interfaces.ExplicitValueStubElement;

import org.jetbrains.annotations.NotNull;

public class LSFExplicitValuePropertyStatementImpl extends LSFExplicitValuePropStatementImpl implements LSFExplicitValuePropertyStatement {
    public LSFExplicitValuePropertyStatementImpl(ASTNode node) {
        super(node);
    }

    public LSFExplicitValuePropertyStatementImpl(ExplicitValueStubElement explicitValueStubElement, IStubElementType explicitValueStubElementType) {
        super(explicitValueStubElement, explicitValueStubElementType);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        visitor.visitExplicitValuePropertyStatement(this);
    }

    public void accept(@NotNull PsiElementVisitor visitor) {
        // Visitors that are not LSF visitors fall through to the superclass, so platform
        // inspections and tree walkers still traverse this node.
        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @NotNull
    public LSFImplicitValuePropertyStatement getImplicitValuePropertyStatement() {
        // The stub-aware lookup avoids loading the syntax tree when a stub exists; the nested
        // statement is required, so notNullChild reports a missing one.
        return notNullChild(PsiTreeUtil.getStubChildOfType(this, LSFImplicitValuePropertyStatement.class));
    }

}
