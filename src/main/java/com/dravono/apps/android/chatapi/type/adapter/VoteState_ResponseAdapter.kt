/*
 * Converts VoteState to and from its JSON string form: fromJson reads one string and passes it to
 * VoteState.safeValueOf, and toJson writes the value's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VoteState
import java.io.IOException

object VoteState_ResponseAdapter : Adapter<VoteState> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteState {
    // The !! throws a NullPointerException if the reader yields null instead of a string.
    val rawValue = reader.nextString()!!
    return VoteState.safeValueOf(rawValue)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VoteState,
  ) {
    writer.value(value.rawValue)
  }
}
