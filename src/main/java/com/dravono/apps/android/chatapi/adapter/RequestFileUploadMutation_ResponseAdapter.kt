/*
 * Converts the RequestFileUploadMutation response to and from its typed model, with one adapter
 * object per nesting level: Data holds a list of RequestFileUpload items, each item holds one
 * PostUploadUrl, and each PostUploadUrl holds a list of Field name/value pairs. Each fromJson
 * collects fields into nullable locals in whatever order the reader yields them, then builds the
 * model, so a missing field fails only at that final step. Each toJson writes the same fields back
 * in a fixed order. Nested adapters are wrapped with obj() and list() to add the object and array
 * delimiters.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import com.dravono.apps.android.chatapi.type.ObjectID

object RequestFileUploadMutation_ResponseAdapter {

  object Data : Adapter<RequestFileUploadMutation.Data> {
    /**
     * selectName returns the position of the matched key in this list, so the when branches below
     * must use the same order; adding a field means appending a key here and adding a matching
     * branch.
     */
    val RESPONSE_NAMES = listOf("requestFileUpload")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFileUploadMutation.Data {
      var requestFileUpload: List<RequestFileUploadMutation.RequestFileUpload>? = null
      // Fields may arrive in any order, and the loop keeps reading until selectName gives a result
      // with no branch; a repeated key just overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestFileUpload =
              RequestFileUpload.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when requestFileUpload never appeared, so an absent
      // field fails the whole parse instead of producing an empty list.
      return RequestFileUploadMutation.Data(
        requestFileUpload = requestFileUpload!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFileUploadMutation.Data,
    ) {
      writer.name("requestFileUpload")
      // obj() wraps each element in object delimiters and list() wraps them all in an array, so
      // the written shape mirrors what fromJson reads.
      RequestFileUpload.obj().list().toJson(writer, customScalarAdapters, value.requestFileUpload)
    }
  }

  object RequestFileUpload : Adapter<RequestFileUploadMutation.RequestFileUpload> {
    val RESPONSE_NAMES = listOf("id", "postUploadUrl", "contentType", "contentLength", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFileUploadMutation.RequestFileUpload {
      var id: String? = null
      var postUploadUrl: RequestFileUploadMutation.PostUploadUrl? = null
      var contentType: String? = null
      var contentLength: Int? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the ObjectID custom scalar, so its adapter is looked up in
          // customScalarAdapters at call time. The mapping registered on the client therefore
          // decides how id is read, and the value is held as a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(ObjectID.type).fromJson(reader, customScalarAdapters)
          1 -> postUploadUrl =
              PostUploadUrl.obj().fromJson(reader, customScalarAdapters)
          2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentLength = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws if its key was absent, so all five fields are required; for example, a
      // response lacking contentLength fails here even after the other four were read.
      return RequestFileUploadMutation.RequestFileUpload(
        id = id!!,
        postUploadUrl = postUploadUrl!!,
        contentType = contentType!!,
        contentLength = contentLength!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFileUploadMutation.RequestFileUpload,
    ) {
      writer.name("id")
      // Uses the same registered ObjectID adapter as fromJson, so id goes through one mapping in
      // both directions.
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("postUploadUrl")
      PostUploadUrl.obj().toJson(writer, customScalarAdapters, value.postUploadUrl)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("contentLength")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.contentLength)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PostUploadUrl : Adapter<RequestFileUploadMutation.PostUploadUrl> {
    val RESPONSE_NAMES = listOf("url", "fields", "maxSizeInBytes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFileUploadMutation.PostUploadUrl {
      var url: String? = null
      var fields: List<RequestFileUploadMutation.Field>? = null
      var maxSizeInBytes: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // fields is a JSON array of name/value objects, each read by the Field adapter below.
          1 -> fields =
              Field.obj().list().fromJson(reader, customScalarAdapters)
          2 -> maxSizeInBytes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestFileUploadMutation.PostUploadUrl(
        url = url!!,
        fields = fields!!,
        maxSizeInBytes = maxSizeInBytes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFileUploadMutation.PostUploadUrl,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fields")
      Field.obj().list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("maxSizeInBytes")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxSizeInBytes)
    }
  }

  object Field : Adapter<RequestFileUploadMutation.Field> {
    val RESPONSE_NAMES = listOf("name", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFileUploadMutation.Field {
      var name: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both strings are required; this local value is the parsed field, unrelated to the toJson
      // parameter of the same name.
      return RequestFileUploadMutation.Field(
        name = name!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFileUploadMutation.Field,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      // value.value is the Field's own value property, read off the parameter named value.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
