/*
 * Describes, as Apollo compiled selections, the fields a request fragment reads: its id, message,
 * seen flag, status and send time, plus nested community, event, user and event-person objects.
 * The private lists hold each nested object's sub-selections and are plugged into the matching
 * field in __root. The user and eventPerson fields delegate to other selection objects through
 * type-conditioned fragments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PublicUser
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BaseRequestSelections {
  /**
   * Private sub-lists must stay above __root because object properties initialize from top to
   * bottom, so a list declared later would still be null when __root is built.
   */
  private val __community = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __event = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build()
  )

  /**
   * __typename comes first so that a reader can compare the object's concrete type with
   * possibleTypes and decide whether the fragment's fields apply; all six listed types share the
   * public user interface.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicUserInterface",
      possibleTypes = listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser",
          "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).selections(BasicUserInfoSelections.__root).build()
  )

  private val __eventPerson = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPerson",
      possibleTypes = listOf("Core_EventPerson")
    ).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * sentAt is aliased to date and requested with format ISO8601, so its value arrives under the
   * key date. Of the nested objects, only user is declared non-null; community, event and
   * eventPerson may each come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "community",
      type = Core_Community.type
    ).selections(__community).build(),
    CompiledField.Builder(
      name = "event",
      type = Core_Event.type
    ).selections(__event).build(),
    CompiledField.Builder(
      name = "user",
      type = Core_PublicUser.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "eventPerson",
      type = Core_EventPerson.type
    ).selections(__eventPerson).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sentAt",
      type = Core_DateTime.type.notNull()
    ).alias("date").arguments(listOf(
          CompiledArgument.Builder(
            name = "format",
            value = "ISO8601"
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "seen",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Core_RequestStatus.type.notNull()
    ).build()
  )
}
