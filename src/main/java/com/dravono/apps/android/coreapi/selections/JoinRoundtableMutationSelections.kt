/*
 * Describes the join-roundtable mutation. Core_joinRoundtableRoom, aliased to response, takes an
 * input object whose entityId is filled from the roundtableId variable. Its payload reports
 * whether the join happened, the room data used to connect, and the joined entity. roomData and
 * entity are both matched by __typename against one fragment each, which supplies their fields.
 * Each list is declared before the list that embeds it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.type.Core_JoinRoundtableRoomPayload
import com.dravono.apps.android.coreapi.type.Core_RoundtableAwareEntity
import com.dravono.apps.android.coreapi.type.Core_RoundtableRoomData
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object JoinRoundtableMutationSelections {
  /**
   * Three non-null strings are read only when the room data's concrete type matches this
   * fragment's condition. For any other type nothing beyond __typename is selected.
   */
  private val __onCore_VonageRoundtableRoomData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "apiKey",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __roomData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_VonageRoundtableRoomData", listOf("Core_VonageRoundtableRoomData"))
    .selections(__onCore_VonageRoundtableRoomData)
    .build()
  )

  /**
   * Only a Core_Meeting entity gets the MeetingSelections fields. Any other entity type yields
   * just __typename.
   */
  private val __entity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting"))
    .selections(MeetingSelections.__root)
    .build()
  )

  /**
   * didJoin is non-null while roomData and entity are nullable, so a response with didJoin false
   * and no room data still fits this shape.
   */
  private val __Core_joinRoundtableRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "didJoin",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "roomData",
      type = Core_RoundtableRoomData.type
    )
    .selections(__roomData)
    .build(),
    CompiledField.Builder(
      name = "entity",
      type = Core_RoundtableAwareEntity.type
    )
    .selections(__entity)
    .build()
  )

  /**
   * The input key is entityId but the variable is roundtableId, so the operation must declare a
   * variable named roundtableId for this binding to resolve.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_joinRoundtableRoom",
      type = Core_JoinRoundtableRoomPayload.type.notNull()
    )
    .alias("response")
    .arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
          "entityId" to CompiledVariable("roundtableId")
        )
      )
      .build()
    ))
    .selections(__Core_joinRoundtableRoom)
    .build()
  )
}
