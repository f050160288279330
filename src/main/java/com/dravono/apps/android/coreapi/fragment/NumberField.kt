/*
 * Fragment data holding an optional Int value and a definition with its type name and
 * FieldDefinition.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class NumberField(
  val value: Value?,
  val definition: Definition
) : Fragment.Data {
  data class Definition(
    val __typename: String,
    val fieldDefinition: FieldDefinition
  )

  data class Value(
    val number: Int
  )
}
