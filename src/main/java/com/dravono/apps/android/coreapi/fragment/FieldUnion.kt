/*
 * Holds a union field's runtime typename and ten fragment views; when
 * FieldUnionImpl_ResponseAdapter reads it, only the views whose type matches __typename are
 * non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class FieldUnion(
  val __typename: String,
  val numberField: NumberField?,
  val dateField: DateField?,
  val urlField: UrlField?,
  val textField: TextField?,
  val longTextField: LongTextField?,
  val selectField: SelectField?,
  val multipleSelectField: MultipleSelectField?,
  val multipleTextField: MultipleTextField?,
  val mediaField: MediaField?,
  val treeField: TreeField?
) : Fragment.Data
