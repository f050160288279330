/*
 * Describes the fields Apollo reads for a product seen within one event. The product's basic
 * fields come from ProductBasicInfoSelections, and a withEvent field adds a bookmark flag and the
 * bravano exhibitors. withEvent takes its eventId argument from the operation variable eventId, so
 * any operation spreading this selection must declare that variable. Object initializers run top
 * to bottom, so each private list sits above the list that nests it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ProductWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object ProductBasicInfoWithEventSelections {
  /**
   * __typename is read beside the fragment so each item's runtime type can be checked against
   * possibleTypes. Both the list and its items are non-null, so an empty list is the only way to
   * have no bravano.
   */
  private val __bravano: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf("Core_Exhibitor")
    ).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * withEvent is nullable, so isBookmarked and bravano are absent entirely when the product has
   * no data for the event.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("bravano", Core_Exhibitor.type.notNull().list().notNull()).selections(__bravano).build()
  )

  /**
   * Because eventId is a CompiledVariable, its value is taken from the operation's variables when
   * the field is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Product",
      possibleTypes = listOf("Core_Product")
    ).selections(ProductBasicInfoSelections.__root).build(),
    CompiledField.Builder("withEvent", Core_ProductWithEvent.type).arguments(listOf(
      CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
    )).selections(__withEvent).build()
  )
}
