/*
 * Models a usage of a window by its compound identifier, building on LSFWindowReferenceImpl.
 * Visitor dispatch follows the other nodes: visitWindowUsage for language visitors, the base class
 * otherwise. getCompoundID requires the identifier to be present. reportNull turns a null visitor
 * or a missing identifier into an exception with a formatted message.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFCompoundID;
import com.melnorio.lang.psi.LSFVisitor;
import com.melnorio.lang.psi.LSFWindowUsage;
import com.melnorio.lang.psi.references.impl.LSFWindowReferenceImpl;

import org.jetbrains.annotations.NotNull;

public class LSFWindowUsageImpl extends LSFWindowReferenceImpl implements LSFWindowUsage {

    public LSFWindowUsageImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull LSFVisitor visitor) {
        if (visitor == null)
            reportNull(0);
        visitor.visitWindowUsage(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor == null)
            reportNull(1);
        if (visitor instanceof LSFVisitor)
            accept((LSFVisitor) visitor);
        else
            super.accept(visitor);
    }

    @Override
    @NotNull
    public LSFCompoundID getCompoundID() {
        // Looks up the first direct LSFCompoundID child and passes it through the inherited
        // notNullChild; if the result is still null, the method throws IllegalStateException
        // instead of returning null.
        LSFCompoundID lsfCompoundID = notNullChild(
                PsiTreeUtil.getChildOfType(this, LSFCompoundID.class));
        if (lsfCompoundID == null)
            reportNull(2);
        return lsfCompoundID;
    }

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
                arguments[0] = "com/melnorio/lang/psi/impl/LSFWindowUsageImpl";
                break;
            default:
                arguments[0] = "visitor";
                break;
        }
        switch (index) {
            case 2:
                arguments[1] = "getCompoundID";
                break;
            default:
                arguments[1] = "com/melnorio/lang/psi/impl/LSFWindowUsageImpl";
                break;
        }
        // The return-value message has only two placeholders, so the third slot is filled only in
        // the parameter case.
        switch (index) {
            case 2:
                break;
            default:
                arguments[2] = "accept";
                break;
        }
        String message = String.format(formatter, arguments);
        switch (index) {
            case 2:
                throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }
}
