/*
 * Serializes the variables of MyExhibitorMeetingsCountQuery into request JSON, and parsing them
 * back always throws. exhibitorId is always written, while eventId is written only when it is
 * Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object MyExhibitorMeetingsCountQuery_VariablesAdapter : Adapter<MyExhibitorMeetingsCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyExhibitorMeetingsCountQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyExhibitorMeetingsCountQuery,
  ) {
    writer.name("exhibitorId")
    // Both IDs go through the adapter registered for GraphQLID in customScalarAdapters, so their
    // JSON form follows that registration.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)
    // An absent eventId omits the key rather than sending null; present() unwraps the Present
    // value before the scalar adapter writes it.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).present().toJson(writer,
          customScalarAdapters, value.eventId)
    }
  }
}
