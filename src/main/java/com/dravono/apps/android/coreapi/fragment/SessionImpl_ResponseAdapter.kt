/*
 * Converts session JSON and its optional evaluation to and from model objects. Session.fromJson
 * collects keys by their index in RESPONSE_NAMES. It decodes id and both timestamps through the
 * custom scalar adapters registered for GraphQLID and Core_DateTime, and it delegates the
 * evaluation to the Evaluation adapter. SessionActivityImpl_ResponseAdapter calls these methods
 * after rewinding, so a session's keys sit in the same object as its __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object SessionImpl_ResponseAdapter {
  object Evaluation : Adapter<com.dravono.apps.android.coreapi.fragment.Session.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "grade",
      "comment"
    )

    /**
     * grade is required, so an object without it makes grade!! throw; comment stays null when it
     * is missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Session.Evaluation {
      var grade: Double? = null
      var comment: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Session.Evaluation(
        grade = grade!!,
        comment = comment
      )
    }

    /**
     * Writes only the key/value pairs; the enclosing obj() wrapper opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Session.Evaluation) {
      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object Session : Adapter<com.dravono.apps.android.coreapi.fragment.Session> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "beginsAt",
      "endsAt",
      "evaluation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Session {
      var id: String? = null
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var evaluation: com.dravono.apps.android.coreapi.fragment.Session.Evaluation? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters for GraphQLID and Core_DateTime come from customScalarAdapters, so the
          // JSON form of id, beginsAt and endsAt is whatever those registered adapters read and
          // write.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null evaluation, and obj() handles the object
          // braces around the Evaluation fields.
          4 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title, beginsAt and endsAt are required: if any of them is missing, its !! throws,
      // while evaluation may stay null.
      return com.dravono.apps.android.coreapi.fragment.Session(
        id = id!!,
        title = title!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        evaluation = evaluation
      )
    }

    /**
     * Writes the five fields into an object the caller has already opened, as
     * SessionActivityImpl_ResponseAdapter does after writing __typename; an absent evaluation is
     * written as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Session) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
    }
  }
}
