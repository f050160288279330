/*
 * Describes, as an Apollo compiled selection tree, the response shape of a query that loads an
 * event's people list view together with a few event details. The public __root holds two aliased
 * top-level fields. Each points at a private list declared above it, because Kotlin initializes an
 * object's properties in declaration order, so a list may only reference lists built before it.
 * Three connections inside the view share one shape of pageInfo, totalCount and nodes, whose
 * fields come from fragment selections defined elsewhere. The tree reads the variables filters,
 * search, viewId, eventId, cursor, includeSelf, sort and includeFilters by name.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListView
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object PeopleListQuerySelections {
  /**
   * Page info for the eventPeople connection. __typename is selected beside the fragment so the
   * returned type name can be matched against the Core_PageInfo type condition before
   * PageInfoBisSelections.__root is applied.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
          .selections(PageInfoBisSelections.__root)
          .build()
  )

  /**
   * Person nodes of the eventPeople connection. Each node takes its fields from
   * BasicEventPersonInfoSelections.__root once its __typename matches Core_EventPerson.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson"))
          .selections(BasicEventPersonInfoSelections.__root)
          .build()
  )

  /**
   * Shape of the eventPeople connection. pageInfo and totalCount are declared non-null, and nodes
   * is a non-null list of non-null persons, so an empty page still arrives as a list rather than
   * null.
   */
  private val __people: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
          .selections(__pageInfo)
          .build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull())
          .build(),
      CompiledField.Builder("nodes",
          Core_EventPerson.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
  )

  /**
   * Filter items selected through EventFilterSelections.__root. Only the conditional filters field
   * of the view uses this list.
   */
  private val __filters: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_EventFilter", listOf("Core_EventFilter"))
          .selections(EventFilterSelections.__root)
          .build()
  )

  /**
   * __pageInfo1 and __nodes1 repeat __pageInfo and __nodes for the onlinePeople connection, and
   * __pageInfo2 and __nodes2 do the same for recommendedPeople. Each connection points at its own
   * copies, so changing one connection's shape means editing that connection's own numbered lists.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
          .selections(PageInfoBisSelections.__root)
          .build()
  )

  private val __nodes1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson"))
          .selections(BasicEventPersonInfoSelections.__root)
          .build()
  )

  private val __onlinePeople: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
          .selections(__pageInfo1)
          .build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull())
          .build(),
      CompiledField.Builder("nodes",
          Core_EventPerson.type.notNull().list().notNull())
          .selections(__nodes1)
          .build()
  )

  private val __pageInfo2: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo"))
          .selections(PageInfoBisSelections.__root)
          .build()
  )

  private val __nodes2: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
          .build(),
      CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson"))
          .selections(BasicEventPersonInfoSelections.__root)
          .build()
  )

  private val __recommendedPeople: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull())
          .selections(__pageInfo2)
          .build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull())
          .build(),
      CompiledField.Builder("nodes",
          Core_EventPerson.type.notNull().list().notNull())
          .selections(__nodes2)
          .build()
  )

  private val __Core_eventPeopleListView: List<CompiledSelection> = listOf(
      CompiledField.Builder("people", Core_EventPeopleConnection.type.notNull())
          .alias("eventPeople")
          .arguments(listOf(
              CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
              CompiledArgument.Builder("includeSelf", CompiledVariable("includeSelf")).build(),
              CompiledArgument.Builder("sort", CompiledVariable("sort")).build()
          ))
          .selections(__people)
          .build(),
      CompiledField.Builder("eventPeopleListSort",
          Core_EventPeopleListViewSort.type.notNull()).build(),
      CompiledField.Builder("filters",
          Core_EventFilter.type.notNull().list().notNull())
          .condition(listOf(
              CompiledCondition("includeFilters", false)
          ))
          .selections(__filters)
          .build(),
      CompiledField.Builder("onlinePeople",
          Core_EventPeopleConnection.type.notNull())
          .arguments(listOf(
              CompiledArgument.Builder("cursor", mapOf("first" to 10)).build()
          ))
          .selections(__onlinePeople)
          .build(),
      CompiledField.Builder("recommendedPeople", Core_EventPeopleConnection.type)
          .arguments(listOf(
              CompiledArgument.Builder("cursor", mapOf("first" to 10)).build()
          ))
          .selections(__recommendedPeople)
          .build(),
      CompiledField.Builder("viewMode",
          Core_EventPeopleListViewModeEnum.type.notNull()).build()
  )

  /**
   * Event details returned under eventConfig. _id is renamed to id in the response, and all three
   * fields are non-null.
   */
  private val __Core_event: List<CompiledSelection> = listOf(
      CompiledField.Builder("_id", GraphQLID.type.notNull())
          .alias("id")
          .build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isVisibleAsAttendee",
          GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Entry point of the tree. The view is returned as view, with filters, search and viewId taken
   * straight from variables. Core_event is returned as eventConfig, with its _id argument bound to
   * the eventId variable. Because the arguments hold variable references rather than values, the
   * concrete values are resolved from the operation's variables whenever the tree is used, for
   * example when building cache keys.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_eventPeopleListView",
          Core_EventPeopleListView.type.notNull())
          .alias("view")
          .arguments(listOf(
              CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
              CompiledArgument.Builder("search", CompiledVariable("search")).build(),
              CompiledArgument.Builder("viewId", CompiledVariable("viewId")).build()
          ))
          .selections(__Core_eventPeopleListView)
          .build(),
      CompiledField.Builder("Core_event", Core_Event.type.notNull())
          .alias("eventConfig")
          .arguments(listOf(
              CompiledArgument.Builder("_id", CompiledVariable("eventId")).build()
          ))
          .selections(__Core_event)
          .build()
  )
}
