/*
 * Holds a multiple-select field fragment: the chosen values, each with an id, text and value, and
 * the definition listing the selectable options. Each option carries per-language translations,
 * alongside an optional choice limit and a nested field definition.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

data class MultipleSelectField(
    val values: List<Value>,
    val definition: Definition
) : Fragment.Data {
    data class Value(
        val id: String,
        val text: String,
        val value: String
    )

    data class Definition(
        val __typename: String,
        val maxChoices: Int?,
        val selectOptions: List<SelectOption>,
        val fieldDefinition: FieldDefinition
    )

    data class SelectOption(
        val text: String,
        val value: String,
        val translations: List<Translation>
    )

    data class Translation(
        val language: Core_LanguageEnum,
        val value: String
    )
}
