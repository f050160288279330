/*
 * Models a media field as an optional value holding one url, plus a required definition that wraps
 * a FieldDefinition fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MediaField(
  val value: Value?,
  val definition: Definition,
) : Fragment.Data {
  data class Definition(
    val __typename: String,
    val fieldDefinition: FieldDefinition,
  )

  data class Value(
    val url: String,
  )
}
