/*
 * Holds a multiple text field: its entered text values, plus a definition with optional character
 * and choice limits and shared field-definition data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MultipleTextField(
  val values: List<Value>,
  val definition: Definition,
) : Fragment.Data {
  data class Value(
    val text: String,
  )

  data class Definition(
    val __typename: String,
    val maxCharacters: Int?,
    val maxChoices: Int?,
    val fieldDefinition: FieldDefinition,
  )
}
