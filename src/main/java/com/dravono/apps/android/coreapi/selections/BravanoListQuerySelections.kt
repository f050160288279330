/*
 * Describes, as Apollo compiled selection trees, the fields of a query for one aliased exhibitor
 * list view and an optional event header. Each private list holds the child selections of exactly
 * one field above it, so the trees nest from __root down to shared fragments that supply the leaf
 * fields. Apollo walks these trees when it writes a response into its normalized cache and reads
 * it back. The arguments and conditions resolve only against the variables filters, search,
 * viewId, cursor, eventId, eventIdExists and includeFilters.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListView
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_BravanoConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object BravanoListQuerySelections {
  /**
   * The __typename field is selected beside the fragment so each returned object can be checked
   * against Core_PageInfo; only on a match are the PageInfoBisSelections fields applied.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_PageInfo",
      listOf("Core_PageInfo")
    ).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * Used only under the withEvent field of each node; its fragment applies when the returned
   * object is a Core_ExhibitorWithEvent.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_ExhibitorWithEvent",
      listOf("Core_ExhibitorWithEvent")
    ).selections(BasicExhibitorWithEventSelections.__root).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_Exhibitor",
      listOf("Core_Exhibitor")
    ).selections(BasicExhibitorInfoSelections.__root).build(),
    CompiledField.Builder(
      "withEvent",
      Core_ExhibitorWithEvent.type
    ).condition(listOf(CompiledCondition(
        "eventIdExists",
        false
    ))).arguments(listOf(CompiledArgument.Builder(
        "eventId",
        CompiledVariable("eventId")
    ).build())).selections(__withEvent).build()
  )

  /**
   * nodes is a non-null list of non-null bravano, so an empty page gives an empty list, never
   * null.
   */
  private val __bravano: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "pageInfo",
      Core_PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      "totalCount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "nodes",
      Core_Exhibitor.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * Each entry of the non-null filters list is matched by __typename against Core_EventFilter and
   * then filled from EventFilterSelections.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_EventFilter",
      listOf("Core_EventFilter")
    ).selections(EventFilterSelections.__root).build()
  )

  /**
   * Only bravano takes the cursor, so paging moves just that connection. filters is requested
   * only when includeFilters is true.
   */
  private val __Core_eventExhibitorListView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "bravano",
      Core_BravanoConnection.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder(
        "cursor",
        CompiledVariable("cursor")
    ).build())).selections(__bravano).build(),
    CompiledField.Builder(
      "filters",
      Core_EventFilter.type.notNull().list().notNull()
    ).condition(listOf(CompiledCondition(
        "includeFilters",
        false
    ))).selections(__filters).build(),
    CompiledField.Builder(
      "exhibitorListSort",
      Core_EventExhibitorListViewSort.type.notNull()
    ).build(),
    CompiledField.Builder(
      "viewMode",
      Core_EventExhibitorListViewModeEnum.type.notNull()
    ).build()
  )

  /**
   * The _id field comes back under the response key id because of the alias; title is non-null.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "_id",
      GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list view is returned under the key list and takes filters, search and viewId; the event
   * is returned as eventConfig, looked up by eventId as its _id argument. Because eventConfig and
   * every node's withEvent share the same eventIdExists condition, they are either all requested
   * or all left out, so turning that variable on needs eventId set for both.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_eventExhibitorListView",
      Core_EventExhibitorListView.type.notNull()
    ).alias("list").arguments(listOf(CompiledArgument.Builder(
        "filters",
        CompiledVariable("filters")
    ).build(),
      CompiledArgument.Builder(
        "search",
        CompiledVariable("search")
      ).build(),
      CompiledArgument.Builder(
        "viewId",
        CompiledVariable("viewId")
      ).build()
    )).selections(__Core_eventExhibitorListView).build(),
    CompiledField.Builder(
      "Core_event",
      Core_Event.type.notNull()
    ).alias("eventConfig").condition(listOf(CompiledCondition(
        "eventIdExists",
        false
    ))).arguments(listOf(CompiledArgument.Builder(
        "_id",
        CompiledVariable("eventId")
    ).build())).selections(__Core_event).build()
  )
}
