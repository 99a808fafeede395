/*
 * Property list node that resolves parameter classes and exposes optional property names, property
 * options and object usage lists, each nullable.
 */
package com.melnorio.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface LSFFormMappedNamePropertiesList extends LSFParamClassesResolver {

    @Nullable
    LSFFormPropertiesNamesDeclList getFormPropertiesNamesDeclList();

    @Nullable
    LSFFormPropertyOptionsList getFormPropertyOptionsList();

    @Nullable
    LSFObjectUsageList getObjectUsageList();

}
