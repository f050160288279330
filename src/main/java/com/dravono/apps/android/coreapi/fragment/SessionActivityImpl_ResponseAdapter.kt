/*
 * Converts session activity JSON to and from the Kotlin model. Each fromJson first reads only the
 * keys it lists, then rewinds the reader so a fragment adapter reads the same object again. The
 * inner Session adapter hands off to SessionImpl_ResponseAdapter, and the outer one hands off to
 * ActivityBaseFieldsImpl_ResponseAdapter. toJson writes the listed keys and then lets those
 * adapters add their own keys to the same open object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningActivityKind_ResponseAdapter

object SessionActivityImpl_ResponseAdapter {
  object Session : Adapter<com.dravono.apps.android.coreapi.fragment.SessionActivity.Session> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename and then has SessionImpl_ResponseAdapter.Session parse the id, title, times
     * and evaluation from this same object; a missing __typename makes the !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionActivity.Session {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the nested adapter would start past the keys the loop has already
      // consumed.
      reader.rewind()
      val session = SessionImpl_ResponseAdapter.Session.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.SessionActivity.Session(
        __typename = __typename!!,
        session = session
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionActivity.Session) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionImpl_ResponseAdapter.Session.toJson(writer, customScalarAdapters, value.session)
    }
  }

  object SessionActivity : Adapter<com.dravono.apps.android.coreapi.fragment.SessionActivity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "session",
      "sessionKind"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionActivity {
      var __typename: String? = null
      var session: com.dravono.apps.android.coreapi.fragment.SessionActivity.Session? = null
      var sessionKind: Core_PlanningActivityKind? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets the rewind inside Session.fromJson
          // replay its keys.
          1 -> session = Session.obj(true).fromJson(reader, customScalarAdapters)
          2 -> sessionKind = Core_PlanningActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so the base-field fragment reads its keys from the same
      // JSON; any of the three keys missing from the loop makes its !! below throw.
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.SessionActivity(
        __typename = __typename!!,
        session = session!!,
        sessionKind = sessionKind!!,
        activityBaseFields = activityBaseFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
      writer.name("sessionKind")
      Core_PlanningActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionKind)
      // Writes the base fields without a name of their own, so they land beside sessionKind in
      // this object, which matches how fromJson reads them.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }
}
