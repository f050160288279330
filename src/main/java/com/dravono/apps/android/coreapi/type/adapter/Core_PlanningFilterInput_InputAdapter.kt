/*
 * Writes a Core_PlanningFilterInput into the fields of a JSON object for a GraphQL request, and
 * only writes: reading one back throws. Each of the ten fields is an Optional. toJson checks them
 * in a fixed order and emits a name and value only for fields that are Optional.Present, so an
 * Absent field is left out rather than sent as null. ID lists go through the adapter that
 * customScalarAdapters holds for the ID scalar, and the day list through the one for
 * Core_DateTime. The status and format lists go through their ResponseAdapter objects.
 */
package com.dravono.apps.android.coreapi.type.adapter

import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_PlanningFilterInput_InputAdapter : Adapter<Core_PlanningFilterInput> {
  /**
   * An input object is only sent, never parsed from a response, so any attempt to read one fails
   * at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")

  /**
   * No beginObject or endObject is called here, so the caller must already have opened the JSON
   * object these names go into.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PlanningFilterInput,
  ) {
    // Example: with ids set to Present(listOf("1","2")) and every other field Absent, the output
    // is just "ids":["1","2"].
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // present() unwraps the Optional and list() writes a JSON array; with no nullable() step,
      // the list itself is written as a non-null value.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.ids)
    }

    if (value.shouldCategoryIn is Optional.Present) {
      writer.name("shouldCategoryIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.shouldCategoryIn)
    }

    if (value.shouldDayIn is Optional.Present) {
      writer.name("shouldDayIn")
      // Days use the adapter looked up for Core_DateTime, which maps each ZonedDateTime to its
      // JSON form.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).list().present().toJson(writer, customScalarAdapters, value.shouldDayIn)
    }

    if (value.shouldPlaceIn is Optional.Present) {
      writer.name("shouldPlaceIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.shouldPlaceIn)
    }

    if (value.shouldTypeIn is Optional.Present) {
      writer.name("shouldTypeIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.shouldTypeIn)
    }

    if (value.shouldSelfAttendeeStatusIn is Optional.Present) {
      writer.name("shouldSelfAttendeeStatusIn")
      Core_AttendeeStatusEnum_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.shouldSelfAttendeeStatusIn)
    }

    if (value.shouldExhibitorIn is Optional.Present) {
      writer.name("shouldExhibitorIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
    }

    if (value.mustTypeIn is Optional.Present) {
      writer.name("mustTypeIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.mustTypeIn)
    }

    if (value.mustCategoryIn is Optional.Present) {
      writer.name("mustCategoryIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.mustCategoryIn)
    }

    if (value.formats is Optional.Present) {
      writer.name("formats")
      Core_PlanningFormatEnum_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.formats)
    }

  }
}
