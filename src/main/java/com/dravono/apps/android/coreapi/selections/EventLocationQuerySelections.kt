/*
 * Builds the selection tree for a query that fetches one event by id and, from it, the location
 * named by a location id. The lists nest leaf-first into __root, which the Apollo runtime resolves
 * using the eventId and locationId variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Location
import com.dravono.apps.android.coreapi.type.Core_LocationsConnection
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventLocationQuerySelections {
  /**
   * Location nodes carry __typename so that the Core_Location fragment from
   * LocationFragmentSelections can be applied.
   */
  private val __nodes = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder("Core_Location", listOf(
              "Core_Location"
          ))
          .selections(com.dravono.apps.android.coreapi.fragment.selections.LocationFragmentSelections.__root
          )
          .build()
  )

  private val __locations = listOf(
      CompiledField.Builder("nodes", Core_Location.type.notNull().list().notNull())
          .selections(__nodes
          )
          .build()
  )

  /**
   * _id is exposed under the alias id. The locations connection takes a literal cursor of first 1
   * and a filters object whose ids list holds only the locationId variable, so at most one
   * location node is requested.
   */
  private val __coreEvent = listOf(
      CompiledField.Builder("_id", GraphQLID.type.notNull())
          .alias("id")
          .build(),
      CompiledField.Builder("locations", Core_LocationsConnection.type.notNull())
          .arguments(listOf(
          CompiledArgument.Builder("cursor", mapOf<String, Any>(
            "first" to 1
          )).build(),
          CompiledArgument.Builder("filters", mapOf<String, Any>(
            "ids" to listOf(CompiledVariable("locationId"))
          )).build()
          ))
          .selections(__locations
          )
          .build()
  )

  /**
   * The root field Core_event is read as event and is keyed by the eventId variable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_event", Core_Event.type.notNull())
          .alias("event")
          .arguments(listOf(
          CompiledArgument.Builder("_id", CompiledVariable("eventId")
          ).build()
          ))
          .selections(__coreEvent
          )
          .build()
  )
}
