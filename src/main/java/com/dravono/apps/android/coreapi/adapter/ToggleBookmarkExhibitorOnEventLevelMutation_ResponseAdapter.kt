/*
 * Converts the JSON response of the event-level exhibitor bookmark toggle mutation to its Data
 * object and back. Data reads the exhibitor object through Exhibitor, which reads the id and hands
 * the optional withEvent object to WithEvent for the nullable isBookmarked flag. Each fromJson
 * loops over the current object's keys against its RESPONSE_NAMES and builds the result when the
 * loop ends. Each toJson writes the same keys in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
    /**
     * selectName returns a key's position in this list, so the when branches below depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.Data {
      var exhibitor: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor? = null

      while (true) {
        // Any result other than 0 ends the loop. A repeated key assigns exhibitor again, so the
        // last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exhibitor = Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // exhibitor is required: if the key never appeared, the !! throws NullPointerException
      // instead of building Data.
      return ToggleBookmarkExhibitorOnEventLevelMutation.Data(
        exhibitor = exhibitor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.Data) {
      writer.name("exhibitor")
      Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Exhibitor : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor> {
    /**
     * "id" maps to branch 0 and "withEvent" to branch 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor {
      var id: kotlin.String? = null
      var withEvent: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // obj() makes WithEvent read a nested object, and nullable() turns a JSON null into a
          // null field instead of an error.
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!, so a response without withEvent still yields an Exhibitor whose
      // withEvent is null.
      return ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor(
        id = id!!,
        withEvent = withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent {
      var isBookmarked: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isBookmarked stays nullable throughout: a JSON null or a missing key both leave it
          // null.
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent(
        isBookmarked = isBookmarked
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
