/*
 * Describes the related data read for a product inside one event. It has the same three lists as
 * ProductWithCommunitySelections plus a non-null isBookmarked on the product itself. Variables
 * reach it only through the nested fragments, so the including operation supplies eventId once and
 * every nested withEvent reuses it.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Event variant of ProductWithCommunitySelections. Bravano and similar products use the
 * event-scoped fragments, so an eventId variable is needed through
 * ProductBasicInfoWithEventSelections.
 */
object ProductWithEventSelections {
  private val __bravano: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * Each similar product spreads ProductBasicInfoWithEventSelections, so each one gets its own
   * withEvent entry. With eventId set to e1, every similar product reads withEvent(eventId: e1)
   * for the same event as its parent.
   */
  private val __similarProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Product",
      possibleTypes = listOf("Core_Product")
    ).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * Identical to the community variant's field selection, so custom fields are read the same way
   * in both contexts.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_FieldUnion",
      possibleTypes = listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField", "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")
    ).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Here isBookmarked is non-null and sits directly on the product. In
   * ProductBasicInfoWithEventSelections the flag is inside withEvent, so it is missing whenever
   * withEvent is null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("bravano", Core_Exhibitor.type.notNull().list().notNull()).selections(__bravano).build(),
    CompiledField.Builder("similarProducts", Core_Product.type.notNull().list().notNull()).selections(__similarProducts).build(),
    CompiledField.Builder("fields", Core_FieldUnion.type.notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type.notNull()).build()
  )
}
