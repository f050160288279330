/*
 * Defines the Core_FieldDefinitionUnion GraphQL union, whose possible members are the ten
 * field-definition object descriptors listed below.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_FieldDefinitionUnion {
    companion object {
        /**
         * A value of this union can only be one of these ten object types, each reached through
         * its own companion descriptor.
         */
        val type: UnionType = UnionType(
            "Core_FieldDefinitionUnion",
            Core_NumberFieldDefinition.type,
            Core_DateFieldDefinition.type,
            Core_UrlFieldDefinition.type,
            Core_TextFieldDefinition.type,
            Core_LongTextFieldDefinition.type,
            Core_SelectFieldDefinition.type,
            Core_MediaFieldDefinition.type,
            Core_MultipleSelectFieldDefinition.type,
            Core_MultipleTextFieldDefinition.type,
            Core_TreeFieldDefinition.type,
        )
    }
}
