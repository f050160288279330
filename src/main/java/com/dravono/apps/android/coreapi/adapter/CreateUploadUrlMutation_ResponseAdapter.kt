/*
 * Converts the upload-URL mutation's JSON response to and from its Kotlin model: Data holds one
 * required result, and Result holds url, fileUrl and a list of name/value Field entries. Each
 * fromJson matches keys by name against its RESPONSE_NAMES and stores them in nullable locals. It
 * builds the model only after the loop ends, so key order in the JSON does not matter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation

public object CreateUploadUrlMutation_ResponseAdapter {
  public object Data : Adapter<CreateUploadUrlMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateUploadUrlMutation.Data {
      // Stays null if the response has no result key; result!! below then throws a
      // NullPointerException instead of building a partial Data.
      var result: CreateUploadUrlMutation.Result? = null

      while (true) {
        // selectName gives the index of the current key within RESPONSE_NAMES, and any result
        // other than a listed index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateUploadUrlMutation.Data(
        result = result!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUploadUrlMutation.Data,
    ) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }

    /**
     * Positions here must match the when branches in fromJson, because moving an entry would send
     * its value to the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("result")
  }

  public object Result : Adapter<CreateUploadUrlMutation.Result> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateUploadUrlMutation.Result {
      var url: String? = null
      var fileUrl: String? = null
      var fields: List<CreateUploadUrlMutation.Field>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // fields is a JSON array, and list() reads each element with the obj()-wrapped Field
          // adapter. An empty array yields an empty list, which still passes the fields!! check.
          2 -> fields = Field.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required: a missing url, fileUrl or fields throws at its !! even when
      // the others were read.
      return CreateUploadUrlMutation.Result(
        url = url!!,
        fileUrl = fileUrl!!,
        fields = fields!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUploadUrlMutation.Result,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
      writer.name("fields")
      Field.obj().list().toJson(writer, customScalarAdapters,
          value.fields)
    }

    public val RESPONSE_NAMES: List<String> = listOf("url", "fileUrl", "fields")
  }

  public object Field : Adapter<CreateUploadUrlMutation.Field> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateUploadUrlMutation.Field {
      var name: String? = null
      // This local is separate from toJson's parameter of the same name; in toJson, value.value is
      // the Field's own string.
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateUploadUrlMutation.Field(
        name = name!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUploadUrlMutation.Field,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    public val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }
}
