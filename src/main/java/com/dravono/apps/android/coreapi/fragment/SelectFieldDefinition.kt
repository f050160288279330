/*
 * Holds a select field definition's id, name and options, each option pairing a __typename with
 * its SelectOptionsValue.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectFieldDefinition(
  val id: String,
  val name: String,
  val selectOptions: List<SelectOption>
) : Fragment.Data {
  data class SelectOption(
    val __typename: String,
    val selectOptionsValue: SelectOptionsValue
  )
}
