/*
 * Writes the three ID variables of MeetingsWithUserQuery to JSON, each through the adapter that
 * customScalarAdapters holds for the GraphQLID scalar. Reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object MeetingsWithUserQuery_VariablesAdapter : Adapter<MeetingsWithUserQuery> {
  /**
   * Variables only travel outward, so any attempt to read them throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingsWithUserQuery
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeetingsWithUserQuery
  ) {
    // Each variable is written under its own name in the order userId, eventId, eventPersonId.
    writer.name("userId")
    // The scalar adapter is looked up again for each variable; all three use the same GraphQLID
    // type.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.Companion.type).toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.Companion.type).toJson(writer, customScalarAdapters,
        value.eventId)
    writer.name("eventPersonId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.Companion.type).toJson(writer, customScalarAdapters,
        value.eventPersonId)
  }
}
