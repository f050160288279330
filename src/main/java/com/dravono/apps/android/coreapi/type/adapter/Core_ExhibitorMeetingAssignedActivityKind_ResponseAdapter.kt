/*
 * Maps Core_ExhibitorMeetingAssignedActivityKind to and from one JSON string token, reading
 * through safeValueOf and writing the value's rawValue, so both directions use the same string
 * form.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind

public object Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter :
    Adapter<Core_ExhibitorMeetingAssignedActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMeetingAssignedActivityKind {
    // The !! throws a NullPointerException when nextString returns null, instead of passing null
    // on to safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_ExhibitorMeetingAssignedActivityKind.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ExhibitorMeetingAssignedActivityKind) {
    writer.value(value.rawValue)
  }
}
