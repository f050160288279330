/*
 * Maps FileFragment to and from JSON, and all four fields are required. The id goes through
 * whatever adapter the passed CustomScalarAdapters hold for the ObjectID scalar, typed as a
 * String. The other fields use the plain string adapter.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ObjectID

object FileFragmentImpl_ResponseAdapter {
  object FileFragment : Adapter<com.dravono.apps.android.chatapi.fragment.FileFragment> {
    /**
     * The indexes here drive the numbered branches in fromJson; for example, "contentType" at
     * index 2 fills contentType.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "contentType",
      "downloadUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.FileFragment {
      var id: String? = null
      var name: String? = null
      var contentType: String? = null
      var downloadUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // How the ObjectID text is parsed depends on the adapter the caller registered under
          // ObjectID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(ObjectID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is forced with !!, so if any of the four keys is missing this throws rather
      // than yielding a partial object.
      return com.dravono.apps.android.chatapi.fragment.FileFragment(
        id = id!!,
        name = name!!,
        contentType = contentType!!,
        downloadUrl = downloadUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.FileFragment,
    ) {
      writer.name("id")
      // Writing looks up the same ObjectID adapter as reading, so both directions share one
      // conversion.
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }
}
