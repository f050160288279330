/*
 * Defines the Core_FieldValueUnion GraphQL union over eight field-value object types; unlike the
 * field unions, it has no multiple-select or multiple-text member.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_FieldValueUnion {
    companion object {
        val type: UnionType = UnionType(
            "Core_FieldValueUnion",
            Core_NumberFieldValue.type,
            Core_DateFieldValue.type,
            Core_UrlFieldValue.type,
            Core_TextFieldValue.type,
            Core_LongTextFieldValue.type,
            Core_SelectFieldValue.type,
            Core_MediaFieldValue.type,
            Core_TreeFieldValue.type,
        )
    }
}
