/*
 * Describes, as Apollo compiled selections, the fields a community fragment asks for, so the
 * Apollo runtime can match response or cache data to them. The private lists are nested sets that
 * __root hands to its object fields through selections(). Kotlin initializes object properties top
 * to bottom, so each private list must stay above __root; moving __root up would hand null lists
 * to its builders. Polymorphic children select __typename next to a type-conditioned fragment
 * whose fields come from another selections object, so the full shape spans several files. The
 * events connection is selected three times under aliases with different literal arguments, next
 * to a separate suggestedEvents connection.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_CommunityContents
import com.dravono.apps.android.coreapi.type.Core_CommunityView
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_Theme
import com.dravono.apps.android.coreapi.type.Core_ThemeLink
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

public object CommunitySelections {
  /**
   * Entries of the views list. __typename is always fetched so the runtime can tell which of the
   * nine listed concrete types a view is. The CommunityViewFragmentSelections fields apply only
   * when the view is one of those types.
   */
  private val __views: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_CommunityView", listOf(
        "Core_EventRedirectUrlView", 
        "Core_EventChatroomView", 
        "Core_EventFeedView", 
        "Core_EventPeopleListView", 
        "Core_EventExhibitorListView", 
        "Core_EventPlanningListView", 
        "Core_EventProductListView", 
        "Core_EventMyVisitView", 
        "Core_CommunityViewMyCommunity"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.CommunityViewFragmentSelections.__root
    ).build()
  )

  /**
   * Wraps __views. The views list and every item in it are non-null, so an empty list is valid but
   * a null list or a null entry is not.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "views", Core_CommunityView.type.notNull().list().notNull()
    ).selections(__views).build()
  )

  /**
   * All three colour fields are nullable strings with no nested selection.
   */
  private val __theme: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "primaryColor", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "textColor", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "buttonsColor", GraphQLString.type
    ).build()
  )

  /**
   * Each theme link carries a nullable isDefault flag and a nullable theme object, which is read
   * through __theme.
   */
  private val __themes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "isDefault", GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      "theme", Core_Theme.type
    ).selections(__theme).build()
  )

  /**
   * The profile is read only through EventPersonSelections. Those fields apply when __typename is
   * Core_EventPerson, the single possible type listed.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_EventPerson", listOf(
        "Core_EventPerson"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.EventPersonSelections.__root
    ).build()
  )

  /**
   * Event nodes take their fields from EventBasicInfoSelections under a Core_Event type condition.
   * __nodes1, __nodes2 and __nodes3 repeat this exact shape, one for each events connection.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_Event", listOf(
        "Core_Event"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
    ).build()
  )

  /**
   * Selections for the upcoming connection: a non-null list of non-null nodes plus a required
   * totalCount.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes", Core_Event.type.notNull().list().notNull()
    ).selections(__nodes).build(),
    CompiledField.Builder(
      "totalCount", GraphQLInt.type.notNull()
    ).build()
  )

  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_Event", listOf(
        "Core_Event"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
    ).build()
  )

  /**
   * Same shape as __events, used by the past alias.
   */
  private val __events1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes", Core_Event.type.notNull().list().notNull()
    ).selections(__nodes1).build(),
    CompiledField.Builder(
      "totalCount", GraphQLInt.type.notNull()
    ).build()
  )

  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_Event", listOf(
        "Core_Event"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
    ).build()
  )

  /**
   * Same shape again, used by the ongoing alias.
   */
  private val __events2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes", Core_Event.type.notNull().list().notNull()
    ).selections(__nodes2).build(),
    CompiledField.Builder(
      "totalCount", GraphQLInt.type.notNull()
    ).build()
  )

  private val __nodes3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_Event", listOf(
        "Core_Event"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections.__root
    ).build()
  )

  /**
   * Same shape for suggestedEvents, whose nodes list and totalCount are required even though the
   * connection itself may be null.
   */
  private val __suggestedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "nodes", Core_Event.type.notNull().list().notNull()
    ).selections(__nodes3).build(),
    CompiledField.Builder(
      "totalCount", GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Only id, name and the three aliased events connections are non-null; every other field may be
   * null. All three connections come from the one events field, so each needs its own alias as its
   * response key. In Apollo's cache a field's stored key includes its arguments, which keeps the
   * three result sets apart. For example, upcoming passes cursor first 3, filter timeStatus
   * UPCOMING and sort BEGINS_AT ASC. past passes the same cursor with PAST and DESC, and ongoing
   * passes first 10 with ON_GOING and DESC. suggestedEvents has no filter, passes first 6 with ASC
   * order, and may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "bannerImageUrl", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "description", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "logoUrl", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "title", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "contents", Core_CommunityContents.type
    ).selections(__contents).build(),
    CompiledField.Builder(
      "themes", Core_ThemeLink.type.list()
    ).selections(__themes).build(),
    CompiledField.Builder(
      "profile", Core_EventPerson.type
    ).selections(__profile).build(),
    CompiledField.Builder(
      "events", Core_EventsConnection.type.notNull()
    ).alias(
      "upcoming"
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "cursor", mapOf<String, Any?>(
            "first" to 3
          )
        ).build(),
        CompiledArgument.Builder(
          "filter", mapOf<String, Any?>(
            "timeStatus" to "UPCOMING"
          )
        ).build(),
        CompiledArgument.Builder(
          "sort", listOf<Any>(
            mapOf<String, Any?>(
              "field" to "BEGINS_AT", "order" to "ASC"
            )
          )
        ).build()
      )
    ).selections(__events).build(),
    CompiledField.Builder(
      "events", Core_EventsConnection.type.notNull()
    ).alias(
      "past"
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "cursor", mapOf<String, Any?>(
            "first" to 3
          )
        ).build(),
        CompiledArgument.Builder(
          "filter", mapOf<String, Any?>(
            "timeStatus" to "PAST"
          )
        ).build(),
        CompiledArgument.Builder(
          "sort", listOf<Any>(
            mapOf<String, Any?>(
              "field" to "BEGINS_AT", "order" to "DESC"
            )
          )
        ).build()
      )
    ).selections(__events1).build(),
    CompiledField.Builder(
      "events", Core_EventsConnection.type.notNull()
    ).alias(
      "ongoing"
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "cursor", mapOf<String, Any?>(
            "first" to 10
          )
        ).build(),
        CompiledArgument.Builder(
          "filter", mapOf<String, Any?>(
            "timeStatus" to "ON_GOING"
          )
        ).build(),
        CompiledArgument.Builder(
          "sort", listOf<Any>(
            mapOf<String, Any?>(
              "field" to "BEGINS_AT", "order" to "DESC"
            )
          )
        ).build()
      )
    ).selections(__events2).build(),
    CompiledField.Builder(
      "suggestedEvents", Core_EventsConnection.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "cursor", mapOf<String, Any?>(
            "first" to 6
          )
        ).build(),
        CompiledArgument.Builder(
          "sort", listOf<Any>(
            mapOf<String, Any?>(
              "field" to "BEGINS_AT", "order" to "ASC"
            )
          )
        ).build()
      )
    ).selections(__suggestedEvents).build()
  )
}
