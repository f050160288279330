/*
 * Holds a tree field's selected values, each an id with its list of value/text path steps, and a
 * definition carrying maxChoices and the FieldDefinition fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class TreeField(
  val values: List<Value>,
  val definition: Definition,
) : Fragment.Data {
  
  data class Value(
    val id: String,
    val path: List<Path>,
  )
  
  data class Path(
    val value: String,
    val text: String,
  )
  
  data class Definition(
    val __typename: String,
    val maxChoices: Int?,
    val fieldDefinition: FieldDefinition,
  )
}
