/*
 * Converts the seven RoundtableComponent fields between Apollo JSON and the data class. fromJson
 * gathers each field into a nullable local while selectName reports a listed name, then builds the
 * object, so absent keys leave nullable fields null. The two date fields go through whatever
 * ZonedDateTime adapter customScalarAdapters supplies for Core_DateTime, wrapped so that they
 * accept JSON null. toJson writes all seven names in a fixed order, whichever fields are null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object RoundtableComponentImpl_ResponseAdapter {
  object RoundtableComponent : Adapter<com.dravono.apps.android.coreapi.fragment.RoundtableComponent> {
    /**
     * Positions here are the indices matched by the when in fromJson; reordering one without the
     * other would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "availableAt",
      "availableUntil",
      "canJoin",
      "audioOnly",
      "canModerate",
      "moderatedStage",
      "videoBackgroundImageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.RoundtableComponent {
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var canJoin: Boolean? = null
      var audioOnly: Boolean? = null
      var canModerate: Boolean? = null
      var moderatedStage: Boolean? = null
      var videoBackgroundImageUrl: String? = null

      // The loop ends on the first selectName result outside 0 to 6, after which the locals hold
      // whatever listed keys were seen.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> canJoin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // audioOnly and moderatedStage are read with the non-null BooleanAdapter, matching their
          // non-null properties.
          3 -> audioOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> canModerate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> moderatedStage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> videoBackgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.RoundtableComponent(
        availableAt = availableAt,
        availableUntil = availableUntil,
        canJoin = canJoin,
        audioOnly = audioOnly!!,
        canModerate = canModerate,
        moderatedStage = moderatedStage!!,
        videoBackgroundImageUrl = videoBackgroundImageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.RoundtableComponent
    ) {
      writer.name("availableAt")
      // A null date is written as JSON null through nullable(), so the key is still emitted.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)

      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("canJoin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canJoin)
      writer.name("audioOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.audioOnly)
      writer.name("canModerate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canModerate)
      writer.name("moderatedStage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.moderatedStage)
      writer.name("videoBackgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoBackgroundImageUrl)
    }
  }
}
