/*
 * Holds a select field's data as immutable classes: an optional chosen value, and a definition
 * that lists the field's options, each with translations keyed by language.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

/**
 * value may be null, but definition is always required.
 */
data class SelectField(
  val value: Value?,
  val definition: Definition
) : Fragment.Data {
  data class Value(
    val id: String,
    val text: String,
    val value: String
  )

  data class Definition(
    val __typename: String,
    val selectOptions: List<SelectOption>,
    val fieldDefinition: FieldDefinition
  )

  data class Translation(
    val value: String,
    val language: Core_LanguageEnum
  )

  data class SelectOption(
    val text: String,
    val value: String,
    val translations: List<Translation>
  )
}
