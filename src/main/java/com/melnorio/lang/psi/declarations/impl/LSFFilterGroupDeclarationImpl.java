/*
 * Abstract named declaration for a filter group. The subclass supplies the simple-name child,
 * which serves as both the name identifier and the source of the name text; renaming is refused.
 */
package com.melnorio.lang.psi.declarations.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiNameIdentifierOwner;
import com.intellij.util.IncorrectOperationException;
import com.melnorio.lang.psi.LSFSimpleName;
import org.jetbrains.annotations.NotNull;

public abstract class LSFFilterGroupDeclarationImpl extends ASTWrapperPsiElement implements PsiNameIdentifierOwner {

    public LSFFilterGroupDeclarationImpl(ASTNode node) {
        super(node);
    }

    /**
     * Subclasses must return a non-null node here, because getNameIdentifier and getName use the
     * result without checking it.
     */
    @NotNull
    public abstract LSFSimpleName getSimpleName();

    @Override
    public PsiElement getNameIdentifier() {
        return getSimpleName();
    }

    @Override
    public String getName() {
        return getSimpleName().getText();
    }

    @Override
    public PsiElement setName(@NotNull String name) throws IncorrectOperationException {
        // The throw is unconditional, so every rename request on a filter group fails and the name
        // can change only by editing the source text.
        throw new IncorrectOperationException("Renaming a filter group is not supported");
    }
}
