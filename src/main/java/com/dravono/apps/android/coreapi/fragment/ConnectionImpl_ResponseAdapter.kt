/*
 * Converts the Connection fragment between JSON and its Kotlin data class, with nested adapters
 * for its tags and event. Each fromJson reads an object's fields into local variables and then
 * builds the data class, and fails when a required field is absent. Each toJson writes the fields
 * back as name-value pairs in a fixed order. Connection's adapter reaches Tag and Event through
 * obj(), list and nullable wrappers, and reads dates and IDs through custom scalar adapters that
 * the caller supplies.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object ConnectionImpl_ResponseAdapter {
  object Connection : Adapter<com.dravono.apps.android.coreapi.fragment.Connection> {
    /**
     * The position of each name here is the index that the when branches in fromJson match on, so
     * reordering this list without reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "note",
      "tags",
      "createdAt",
      "event",
      "vcardUrl",
      "isScanned",
      "rating"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Connection {
      var note: String? = null
      var tags: List<com.dravono.apps.android.coreapi.fragment.Connection.Tag?>? = null
      var createdAt: ZonedDateTime? = null
      var event: com.dravono.apps.android.coreapi.fragment.Connection.Event? = null
      var vcardUrl: String? = null
      var isScanned: Boolean? = null
      var rating: Double? = null
      // Fields are taken in whatever order the JSON sends them. selectName yields the index of the
      // next listed name, and any other result ends the loop. If a field appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read from the inside out: obj() reads one Tag object, nullable allows a
          // null element, list reads the array, and the outer nullable allows the whole array to
          // be null.
          1 -> tags =
              Tag.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // The ZonedDateTime adapter is looked up by the Core_DateTime scalar type in the
          // adapters the caller passed in, and is wrapped so that a JSON null becomes a null
          // createdAt.
          2 -> createdAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> vcardUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isScanned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The note and vcardUrl fields are required, so !! throws if either never arrived. Null tag
      // entries are dropped, so [{"value":"a"}, null] becomes a one-element list, while a null
      // list stays null.
      return com.dravono.apps.android.coreapi.fragment.Connection(
        note = note!!,
        tags = tags?.filterNotNull(),
        createdAt = createdAt,
        event = event,
        vcardUrl = vcardUrl!!,
        isScanned = isScanned,
        rating = rating
      )
    }

    /**
     * Only name-value pairs are written and no object is opened or closed, so the caller must
     * already be inside an object, as obj() arranges for Tag and Event here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Connection
    ) {
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tags)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.createdAt)

      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)

      writer.name("vcardUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.vcardUrl)

      writer.name("isScanned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isScanned)

      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Reads and writes one tag, whose only field is its string value.
   */
  object Tag : Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Tag> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Connection.Tag {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the "value" field was absent.
      return com.dravono.apps.android.coreapi.fragment.Connection.Tag(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Connection.Tag
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Connection.Event {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read through the custom scalar adapter for GraphQLID as a String, with no
          // nullable wrapper.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and title are required, so a missing field throws here.
      return com.dravono.apps.android.coreapi.fragment.Connection.Event(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Connection.Event
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
