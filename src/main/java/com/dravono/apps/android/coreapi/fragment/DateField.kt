/*
 * Holds a date field's optional value and its definition, whose shared field data come from the
 * FieldDefinition fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class DateField(
  val value: Value?,
  val definition: Definition
) : Fragment.Data {
  /**
   * The value of a datefield
   */
  data class Value(
    val date: ZonedDateTime
  )

  data class Definition(
    val __typename: String,
    val fieldDefinition: FieldDefinition
  )
}
