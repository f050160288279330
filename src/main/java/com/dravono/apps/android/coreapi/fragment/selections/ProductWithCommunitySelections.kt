/*
 * Describes the related data read for a product outside any event: its bravano exhibitors, similar
 * products and custom fields. Each of the three lists and each of their items is non-null. Every
 * item reads __typename beside one fragment spread, so its runtime type can be checked against the
 * fragment's possibleTypes before the nested fields are read.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Community variant. Bravano use BasicExhibitorInfoSelections and similar products use
 * ProductBasicInfoSelections, so this selection needs no eventId variable and reads no bookmark
 * state.
 */
object ProductWithCommunitySelections {
  private val __bravano: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicExhibitorInfoSelections.__root).build()
  )

  private val __similarProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Product",
      possibleTypes = listOf("Core_Product")
    ).selections(ProductBasicInfoSelections.__root).build()
  )

  /**
   * The fragment applies only when an item's __typename is one of these ten field types. An item
   * of any other type yields just __typename.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_FieldUnion",
      possibleTypes = listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")
    ).selections(FieldUnionSelections.__root).build()
  )

  /**
   * No id or __typename is selected at this level, so these lists are read under whatever object
   * spreads this fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("bravano", Core_Exhibitor.type.notNull().list().notNull()).selections(__bravano).build(),
    CompiledField.Builder("similarProducts", Core_Product.type.notNull().list().notNull()).selections(__similarProducts).build(),
    CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build()
  )
}
