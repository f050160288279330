/*
 * Converts a message link between response JSON and the MessageLinkFragment data class through
 * Apollo's adapter interface. The outer adapter reads each key itself, passes the nested position
 * object to the Position adapter through obj(), and passes date to the adapter registered for the
 * DateTime scalar in the given CustomScalarAdapters. Keys may arrive in any order when reading,
 * while writing always emits every field in one fixed order.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

public object MessageLinkFragmentImpl_ResponseAdapter {
  public object MessageLinkFragment :
      Adapter<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment> {
    /**
     * Each name's index is its branch number in fromJson, so adding or reordering a name means
     * moving the matching when branch too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "author",
      "date",
      "description",
      "imageUrl",
      "lang",
      "logoUrl",
      "position",
      "publisher",
      "title",
      "url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment {
      // Every field starts null, so a key absent from the response stays distinguishable; the
      // required ones are checked only when the result is built.
      var author: String? = null
      var date: ZonedDateTime? = null
      var description: String? = null
      var imageUrl: String? = null
      var lang: String? = null
      var logoUrl: String? = null
      var position: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position? = null
      var publisher: String? = null
      var title: String? = null
      var url: String? = null
      while (true) {
        // selectName gives the index of the next listed key in RESPONSE_NAMES; any other result
        // leaves the loop, and a key seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date comes from the adapter registered for the DateTime custom scalar, wrapped by
          // nullable() so a JSON null yields a null date instead of reaching that adapter.
          1 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lang = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object around the Position adapter's own key loop.
          6 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          7 -> publisher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If position or url never appeared, the !! here throws a NullPointerException rather than
      // building a partial fragment.
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment(
        author = author,
        date = date,
        description = description,
        imageUrl = imageUrl,
        lang = lang,
        logoUrl = logoUrl,
        position = position!!,
        publisher = publisher,
        title = title,
        url = url!!
      )
    }

    /**
     * Writes only the key-value pairs, leaving the surrounding object to the caller, as obj() does
     * for Position; null optional fields are written as JSON null, not skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment
    ) {
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("publisher")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Position :
      Adapter<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "end",
      "start"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position {
      // Both values are required, so a position object missing either key fails at the !! below
      // with a NullPointerException.
      var end: Int? = null
      var start: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> end = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position(
        end = end!!,
        start = start!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position
    ) {
      // Keys are written end first, matching RESPONSE_NAMES, though fromJson accepts them in
      // either order.
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
    }
  }
}
