/*
 * Holds a long-text form field: its optional entered text and a definition that also carries a
 * FieldDefinition.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class LongTextField(
  val value: Value?,
  val definition: Definition,
) : Fragment.Data {
  data class Value(
    val longText: String,
  )

  data class Definition(
    val __typename: String,
    val placeholder: String?,
    val maxCharacters: Int?,
    val fieldDefinition: FieldDefinition,
  )
}
