/*
 * Converts JSON to and from EventPersonBasicConnectionInfo and its Tag entries through Apollo's
 * Adapter interface. The outer adapter reads six named fields into local nullable variables, then
 * builds the immutable object from them. Its tags field is handed to the Tag adapter, wrapped by
 * obj() and list(). Writing emits the same fields in one fixed order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EventPersonBasicConnectionInfoImpl_ResponseAdapter {
  public object EventPersonBasicConnectionInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo> {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the branches in fromJson; reordering it would route a field to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "vcardUrl",
        "connectedAt",
        "isScanned",
        "note",
        "rating",
        "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo {
      var _vcardUrl: String? = null
      var _connectedAt: ZonedDateTime? = null
      var _isScanned: Boolean? = null
      var _note: String? = null
      var _rating: Double? = null
      var _tags: List<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.Tag>? = null
      // Fields may arrive in any order, and the loop ends as soon as selectName returns a value
      // outside 0..5.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vcardUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ZonedDateTime conversion comes from whatever adapter customScalarAdapters holds
          // for Core_DateTime, looked up on every call.
          1 -> _connectedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _isScanned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          // rating stays null both when the key is absent and when its JSON value is null.
          4 -> _rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each element as a JSON object and list() reads the enclosing array, so
          // [{"value":"vip"}] yields one Tag.
          5 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except rating is required: if its name never appeared, the !! throws a
      // NullPointerException instead of returning a partial object.
      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo(
        vcardUrl = _vcardUrl!!,
        connectedAt = _connectedAt!!,
        isScanned = _isScanned!!,
        note = _note!!,
        rating = _rating,
        tags = _tags!!
      )
    }

    /**
     * Writes only the name/value pairs, so the caller must already have begun the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo,
    ) {
      writer.name("vcardUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.vcardUrl)
      writer.name("connectedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.connectedAt)
      writer.name("isScanned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isScanned)
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  public object Tag :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "value"
    )

    /**
     * Reads a single tag object, in which only the value key is recognised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.Tag {
      var _value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A tag object without value makes this !! throw.
      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.Tag(
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo.Tag,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
