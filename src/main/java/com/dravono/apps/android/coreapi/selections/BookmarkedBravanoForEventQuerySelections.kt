/*
 * Describes the response tree for the bookmarked bravano of one event. The root field, aliased
 * "bravano", takes the eventId and after variables plus a fixed filter. Its result holds exhibitor
 * nodes and page info, and each of these carries __typename and spreads a shared fragment. Unlike
 * the community query, this one asks for no totalCount and sends no page size or sort.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListExhibitor
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.GraphQLString

object BookmarkedBravanoForEventQuerySelections {
  /**
   * __typename is selected next to a fragment whose only possible type is Core_Exhibitor. The
   * fields from BasicEventExhibitorInfoSelections therefore apply only to nodes whose typename is
   * Core_Exhibitor.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Exhibitor",
      listOf(
        "Core_Exhibitor"
      )
    ).selections(
      BasicEventExhibitorInfoSelections.__root
    ).build()
  )

  /**
   * This uses Core_PageInfoType with PageInfoSelections, not the Core_PageInfo and
   * PageInfoBisSelections pair that the community queries use. The fragment's type condition has
   * to match the type of the field it sits under, which here is Core_PageInfoType.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PageInfoType",
      listOf(
        "Core_PageInfoType"
      )
    ).selections(
      PageInfoSelections.__root
    ).build()
  )

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list and null
   * bravano.
   */
  private val coreBravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes",
      Core_Exhibitor.type.list()
    ).selections(
      nodes
    ).build(),
    CompiledField.Builder(
      "pageInfo",
      Core_PageInfoType.type
    ).selections(
      pageInfo
    ).build()
  )

  /**
   * "filters" takes a list of filter objects. Its one entry keeps only bookmarked bravano.
   * eventId and after are passed through unchanged as variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_bravano",
      Core_EdgeListExhibitor.type
    ).alias("bravano").arguments(listOf(
      CompiledArgument.Builder(
        "_eventId",
        CompiledVariable("eventId")
      ).build(),
      CompiledArgument.Builder(
        "after",
        CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        "filters",
        listOf(mapOf("isBookmarked" to true))
      ).build()
    )).selections(
      coreBravano
    ).build()
  )
}
