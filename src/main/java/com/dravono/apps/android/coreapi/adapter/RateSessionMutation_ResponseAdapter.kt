/*
 * Converts the session-rating mutation's JSON result into RateSessionMutation.Data and back. Data
 * reads its one "session" field through a buffered object adapter. Session takes "__typename",
 * then rewinds that object so ProgramBasicInfoImpl_ResponseAdapter can read the fragment fields
 * from it. Writing emits "__typename" and then hands the same writer to the fragment adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object RateSessionMutation_ResponseAdapter {

  object Data : Adapter<RateSessionMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "session"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Data {
      var _session: RateSessionMutation.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole session object before Session reads it, which is what lets
          // Session call rewind on it.
          0 -> _session = Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "session" stays null unless index 0 was selected, so a response without that field makes
      // the !! throw.
      return RateSessionMutation.Data(
        session = _session!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Data) {
      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session : Adapter<RateSessionMutation.Session> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Session {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the start of the session object, so the fragment adapter reads all its
      // fields and not only those left after the loop.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return RateSessionMutation.Session(
        __typename = _typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Session) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }
}
