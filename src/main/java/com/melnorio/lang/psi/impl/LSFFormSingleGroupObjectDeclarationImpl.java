/*
 * Wraps an AST node as an LSF PSI element, dispatches visitors to it and exposes its required
 * object-declaration child. The generic accept forwards language visitors to the typed accept,
 * which calls visitFormSingleGroupObjectDeclaration, and sends other visitors to the base class.
 * getFormObjectDeclaration reports a missing child through reportNull(2). One reportNull routine,
 * keyed by index, serves both the null-parameter checks and the null-return check.
 */
package com.melnorio.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.melnorio.lang.psi.LSFFormObjectDeclaration;
import com.melnorio.lang.psi.LSFFormSingleGroupObjectDeclaration;
import com.melnorio.lang.psi.LSFVisitor;

import org.jetbrains.annotations.NotNull;

public class LSFFormSingleGroupObjectDeclarationImpl extends ASTWrapperPsiElement implements LSFFormSingleGroupObjectDeclaration {
    public LSFFormSingleGroupObjectDeclarationImpl( final ASTNode node )
    {
        super( node );
    }

    public void accept(@NotNull LSFVisitor visitor)
    {
               // A null visitor stops here with an IllegalArgumentException from reportNull(0).
               if ((visitor == null) ) reportNull(0);
               visitor.visitFormSingleGroupObjectDeclaration( this );
    }

    @Override
    public void accept( @NotNull final PsiElementVisitor visitor )
    {
               if (visitor == null) {
                       reportNull(1);
        }
                 if ( visitor instanceof LSFVisitor) {
                       // The cast selects the typed overload; without it this call would recurse
                       // into the method it is in.
                       accept((LSFVisitor) visitor);
        }
        else
                       super.accept( visitor );
    }

    @Override
    @NotNull
    public LSFFormObjectDeclaration getFormObjectDeclaration() {
               // PsiTreeUtil.getChildOfType returns the first direct child that is an
               // LSFFormObjectDeclaration, or null if there is none. The result passes through
               // notNullChild, and if it is still null, reportNull(2) throws an
               // IllegalStateException, so callers can rely on the @NotNull contract.
               final LSFFormObjectDeclaration declaration = notNullChild(PsiTreeUtil.getChildOfType(this, LSFFormObjectDeclaration.class)); if (declaration == null) reportNull(2);
                 return declaration;

    }

    /**
     * Index 2 marks a null return value, and any other index marks a null argument. The three
     * switches fill the argument slots to match.
     */
    private static void reportNull(int index) {
                   Object[] arguments = new Object[3];
                   switch (index)
                    {
                    default:
                           arguments[0] = "visitor"; break;
                    // For a null return, the first two slots hold the class path and the method
                    // name. The case is the last in its switch, so it needs no break.
                    case 2:
                        arguments[0] = "com/melnorio/lang/psi/impl/LSFFormSingleGroupObjectDeclarationImpl";
                    }

                   switch (index)
                    {
                    default:
                           arguments[1] = "com/melnorio/lang/psi/impl/LSFFormSingleGroupObjectDeclarationImpl"; break;
                    case 2:
                        arguments[1] = "getFormObjectDeclaration";
                    }

                   switch (index)
                    {
                    default:
                           arguments[2] = "accept"; break;
                        // Slot 2 stays null here; the return-value format has only two %s
                        // placeholders, so String.format ignores the extra argument.
                        case 2:
                            break;
                    }

        String formatter;
        switch (index) {
            case 2:
                formatter = "@NotNull method %s.%s must not return null";
                break;
            default:
                formatter = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        String message = String.format(formatter,
                               arguments);
               // For example, index 2 yields "@NotNull method <class
               // path>.getFormObjectDeclaration must not return null" as an IllegalStateException.
               // Index 0 or 1 yields the parameter message as an IllegalArgumentException.
               throw index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
