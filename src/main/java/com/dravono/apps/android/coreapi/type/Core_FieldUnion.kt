/*
 * Defines the Core_FieldUnion GraphQL union over ten field object types, matching
 * Core_FieldDefinitionUnion's kinds but listing MediaField after MultipleTextField.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_FieldUnion {
    companion object {
        val type: UnionType = UnionType(
            "Core_FieldUnion",
            Core_NumberField.type,
            Core_DateField.type,
            Core_UrlField.type,
            Core_TextField.type,
            Core_LongTextField.type,
            Core_SelectField.type,
            Core_MultipleSelectField.type,
            Core_MultipleTextField.type,
            Core_MediaField.type,
            Core_TreeField.type,
        )
    }
}
