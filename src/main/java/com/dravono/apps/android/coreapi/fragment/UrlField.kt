/*
 * Holds a URL field's value, which may be null, and a definition embedding the FieldDefinition
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UrlField(
  val value: Value?,
  val definition: Definition,
) : Fragment.Data {
  
  data class Value(
    val url: String,
  )
  
  data class Definition(
    val __typename: String,
    val fieldDefinition: FieldDefinition,
  )
}
