/*
 * Converts the JSON response of UpdateUserSimpleMutation to and from its Kotlin model. Data reads
 * the nullable "info" object with buffering and passes it to Info. Info takes __typename on a
 * first pass, then rewinds so the BasicUserInfo fragment adapter can read the same object on a
 * second pass. When writing, Info puts __typename and the fragment's fields into one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter

object UpdateUserSimpleMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserSimpleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation.Data {
      var info: UpdateUserSimpleMutation.Info? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the info object, which Info needs because it rewinds the reader;
          // without the buffer that rewind would have nothing to return to.
          0 -> info = Info.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserSimpleMutation.Data(
        info = info
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserSimpleMutation.Data
    ) {
      writer.name("info")
      Info.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object Info : Adapter<UpdateUserSimpleMutation.Info> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation.Info {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again to fill the fragment.
      reader.rewind()
      // The fragment adapter starts again at the object's first field, so it is not limited by
      // where the loop above stopped.
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return UpdateUserSimpleMutation.Info(
        __typename = __typename!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserSimpleMutation.Info
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename rather than under a key
      // of its own; the braces come from the obj(true) wrapper in Data.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }
}
