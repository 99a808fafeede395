/*
 * Wraps an AST node as an LSF PSI element and routes visitors to it. Both accept methods reject a
 * null visitor through reportNull, which always throws. The generic overload hands language
 * visitors to the typed overload, which calls visitFormSessionScopeClause, and passes any other
 * visitor to the base class.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.melnorio.lang.psi.LSFFormSessionScopeClause;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormSessionScopeClauseImpl extends ASTWrapperPsiElement implements LSFFormSessionScopeClause {
    public LSFFormSessionScopeClauseImpl( final ASTNode node )
    {
        super( node );
    }

    /**
     * The null check runs first, so a null visitor ends in an IllegalArgumentException from
     * reportNull rather than a NullPointerException at the visit call.
     */
    public void accept(@NotNull LSFVisitor visitor)
    {
               if ((visitor == null) ) reportNull(0);
               visitor.visitFormSessionScopeClause( this );
    }

    @Override
    public void accept( @NotNull final PsiElementVisitor visitor )
    {
               if (visitor == null) {
                       reportNull(1);
        }
                 // The cast is needed to select the typed overload; without it the call would
                 // resolve back to this same method and recurse.
                 if ( visitor instanceof LSFVisitor) {
                       accept((LSFVisitor) visitor);
        }
        else
                       super.accept( visitor );
    }

    private static void reportNull(int index) {
                   Object[] arguments = new Object[3];
                   switch (index)
                    {
                    default:
                           arguments[0] = "visitor"; break;
                    }

                   switch (index)
                    {
                    default:
                           arguments[1] = "com/melnorio/lang/psi/impl/LSFFormSessionScopeClauseImpl"; break;
                    }

                   switch (index)
                    {
                    default:
                           arguments[2] = "accept"; break;
                    }

        String formatter;
        switch (index)
                    {
                    default:
                           formatter = "Argument for @NotNull parameter '%s' of %s.%s must not be null"; break;
                    }
        String message = String.format(formatter,
                               arguments);
               throw new IllegalArgumentException(message);
    }
}
