/*
 * Converts Core_NotInvitableMeetingReason to and from a JSON string for Apollo. fromJson passes
 * the read text to safeValueOf, and toJson writes the enum's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason

object Core_NotInvitableMeetingReason_ResponseAdapter : Adapter<Core_NotInvitableMeetingReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_NotInvitableMeetingReason {
    // The non-null assertion means a null token throws here rather than being mapped.
    val subscribe__marker_with_activity = reader.nextString()!!
    return Core_NotInvitableMeetingReason.safeValueOf(subscribe__marker_with_activity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_NotInvitableMeetingReason
  ) {
    writer.value(value.rawValue)
  }
}
