/*
 * Models a text field fragment: optional entered text, plus a definition that also embeds the
 * shared FieldDefinition fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class TextField(
  val value: Value?,
  val definition: Definition
) : Fragment.Data {
  data class Value(
    val text: String
  )

  data class Definition(
    val __typename: String,
    val placeholder: String?,
    val maxCharacters: Int?,
    val fieldDefinition: FieldDefinition
  )
}
