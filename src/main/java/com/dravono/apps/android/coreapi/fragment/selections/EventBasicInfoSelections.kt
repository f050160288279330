/*
 * Builds the Apollo compiled-selection tree for an event's basic info: scalar fields read directly
 * on the event, plus nested selections for its contents, user status, registration settings and
 * community. Each private list is the sub-selection of one object field and is hung under its
 * parent with selections(...), while __root, the only public list, joins them. Where an object may
 * be one of several concrete types, its sub-selection requests __typename and wraps a shared
 * fragment selection in a CompiledFragment whose possibleTypes name the types that fragment
 * covers.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettings
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventBasicInfoSelections {
  /**
   * Each view entry may be any of eleven concrete view types. EventViewFragmentSelections.__root
   * is applied through a fragment on Core_EventView, and __typename is requested so that each
   * entry's concrete type, say Core_EventFeedView, can be checked against possibleTypes.
   */
  private val views: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_EventView",
        possibleTypes = listOf("Core_EventMapwizeView",
            "Core_EventMapsView",
            "Core_EventRedirectUrlView",
            "Core_EventBadgeView",
            "Core_EventChatroomView",
            "Core_EventFeedView",
            "Core_EventPeopleListView",
            "Core_EventExhibitorListView",
            "Core_EventPlanningListView",
            "Core_EventProductListView",
            "Core_EventMyVisitView")
      ).selections(EventViewFragmentSelections.__root).build()
  )

  /**
   * Typed [Core_EventView!]!: neither the list nor any entry can be null, so an event without
   * views comes back as an empty list.
   */
  private val contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "views",
        type = Core_EventView.type.notNull().list().notNull()
      ).selections(views).build()
  )

  /**
   * Both flags are non-null, but userStatus itself is nullable in __root, so an absent status
   * arrives as a null object rather than as false flags.
   */
  private val userStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "isAdmin",
        type = GraphQLBoolean.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "isAttending",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * possibleTypes holds only the type condition itself, so RegistrationSettingsSelections.__root
   * covers every registrationSettings object.
   */
  private val registrationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        typeCondition = "Core_RegistrationSettings",
        possibleTypes = listOf("Core_RegistrationSettings")
      ).selections(RegistrationSettingsSelections.__root).build()
  )

  private val community: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Declared after the private lists because Kotlin initializes object properties in order, and a
   * list referenced before its declaration would still be null. The server field _id is returned
   * under the alias id. beginsAt and endsAt pass the fixed argument format: "ISO8601", which
   * becomes part of each field's key in the normalized cache.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = GraphQLID.type.notNull()
      ).alias("id").build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "beginsAt",
        type = Core_DateTime.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(name = "format", value = "ISO8601").build()
      )).build(),
    CompiledField.Builder(
        name = "bannerUrl",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "endsAt",
        type = Core_DateTime.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(name = "format", value = "ISO8601").build()
      )).build(),
    CompiledField.Builder(
        name = "type",
        type = Core_EventTypeEnum.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "slug",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "timezone",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "contents",
        type = Core_EventContents.type.notNull()
      ).selections(contents).build(),
    CompiledField.Builder(
        name = "userStatus",
        type = Core_UserStatus.type
      ).selections(userStatus).build(),
    CompiledField.Builder(
        name = "registrationSettings",
        type = Core_RegistrationSettings.type.notNull()
      ).selections(registrationSettings).build(),
    CompiledField.Builder(
        name = "community",
        type = Core_Community.type.notNull()
      ).selections(community).build()
  )
}
