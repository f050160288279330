/*
 * Converts Core_MyCommunityTab between its JSON string form and the enum. Reading delegates the
 * string to safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab

object Core_MyCommunityTab_ResponseAdapter : Adapter<Core_MyCommunityTab> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MyCommunityTab {
    // A null in the payload throws at the assertion instead of producing an enum value.
    val subscribe__marker_with_activity = reader.nextString()!!
    return Core_MyCommunityTab.safeValueOf(subscribe__marker_with_activity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MyCommunityTab
  ) {
    writer.value(value.rawValue)
  }
}
