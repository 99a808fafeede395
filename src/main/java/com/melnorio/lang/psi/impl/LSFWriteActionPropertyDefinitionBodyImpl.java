/*
 * Implements the PSI node for a write action property definition body, whose property expressions
 * are read straight from its children. Language visitors get
 * visitWriteActionPropertyDefinitionBody, and others get the base class handling. Inference of
 * action parameter classes and documentation lookup are handed to LSFPsiImplUtil together with
 * this node. reportNull turns a null visitor or a null expression list into an exception.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFPropertyExpression;
import com.melnorio.lang.psi.LSFPsiImplUtil;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWriteActionPropertyDefinitionBody;
import com.melnorio.lang.psi.declarations.LSFExprParamDeclaration;
import com.melnorio.lang.typeinfer.Inferred;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class LSFWriteActionPropertyDefinitionBodyImpl extends ASTWrapperPsiElement implements LSFWriteActionPropertyDefinitionBody {
    public LSFWriteActionPropertyDefinitionBodyImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        if (visitor == null) {
            reportNull(0);
        }

        visitor.visitWriteActionPropertyDefinitionBody(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null) {
            reportNull(1);
        }

        if (visitor instanceof LSFVisitor) accept((LSFVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public List<LSFPropertyExpression> getPropertyExpressionList() {
        // Collects every direct LSFPropertyExpression child in tree order; the list is empty, not
        // null, when there are none, so the check below only backs the @NotNull contract.
        List<LSFPropertyExpression> expressions = PsiTreeUtil.getChildrenOfTypeAsList(this, LSFPropertyExpression.class);
        if (expressions == null) {
            reportNull(2);
        }

        return expressions;
    }

    @Override
    public Inferred inferActionParamClasses(Set<LSFExprParamDeclaration> context) {
        return LSFPsiImplUtil.inferActionParamClasses(this, context);
    }

    @Override
    public String getDocumentation(PsiElement element) {
        // The element whose documentation is wanted goes to the helper along with this body.
        return LSFPsiImplUtil.getDocumentation(this, element);
    }

    /**
     * Index 2 means getPropertyExpressionList produced null and raises IllegalStateException with
     * a two-argument message; indices 0 and 1 mean a null visitor in either accept overload and
     * raise IllegalArgumentException naming parameter 'visitor' of accept.
     */
    private static void reportNull(int index) {
        String formatter;
        switch (index) {
            case 2:
                formatter = "@NotNull method %s.%s must not return null";
                break;
            default:
                formatter = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        int argumentCount;
        switch (index) {
            case 2:
                argumentCount = 2;
                break;
            default:
                argumentCount = 3;
                break;
        }
        Object[] arguments = new Object[argumentCount];
        switch (index) {
            case 2:
                arguments[0] = "com/melnorio/lang/psi/impl/LSFWriteActionPropertyDefinitionBodyImpl";
                break;
            default:
                arguments[0] = "visitor";
                break;
        }
        switch (index) {
            case 2:
                arguments[1] = "getPropertyExpressionList";
                break;
            default:
                arguments[1] = "com/melnorio/lang/psi/impl/LSFWriteActionPropertyDefinitionBodyImpl";
                break;
        }
        switch (index) {
            case 2:
                break;
            default:
                arguments[2] = "accept";
                break;
        }
        String message = String.format(formatter, arguments);
        // Only the return-value case takes this throw; every other index falls through to the
        // argument exception below.
        switch (index) {
            case 2:
                throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }
}
