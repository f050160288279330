/*
 * Holds a multiple-select field definition: its id, name, optional choice limit and options, each
 * pairing a type name with a nested value object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MultipleSelectFieldDefinition(
    val id: String,
    val name: String,
    val maxChoices: Int?,
    val selectOptions: List<SelectOption>
) : Fragment.Data {
    data class SelectOption(
        val __typename: String,
        val selectOptionsValue: SelectOptionsValue
    )
}
