package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFActionStatement extends LSFPropertyDeclaration {

    @Nullable
    LSFActionPropertyDefinitionBody getActionPropertyDefinitionBody();

}
