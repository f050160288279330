/*
 * Converts the JSON response of the program bookmark toggle mutation into Data and Planning
 * values, and back. Data reads the "planning" object. Planning first scans that object for
 * "__typename", then rewinds the reader and hands the same object to the ProgramBasicInfo fragment
 * adapter, so one JSON object is read twice. That second pass relies on the buffering that
 * obj(true) requests in Data. toJson writes __typename and then lets the fragment adapter write
 * its fields into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

/**
 * Adapters for the response data of the ToggleBookmarkProgramMutation operation.
 */
public object ToggleBookmarkProgramMutation_ResponseAdapter {
  /**
   * Adapter for [ToggleBookmarkProgramMutation.Data]
   */
  public object Data : Adapter<ToggleBookmarkProgramMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "planning"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProgramMutation.Data {
      var _planning: ToggleBookmarkProgramMutation.Planning? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the planning object to be buffered; the rewind in Planning.fromJson
          // relies on this so the object can be read a second time.
          0 -> _planning = Planning.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ToggleBookmarkProgramMutation.Data(
        planning = _planning!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProgramMutation.Data
    ) {
      writer.name("planning")
      // toJson uses the same obj(true) wrapping as fromJson.
      Planning.obj(true).toJson(writer, customScalarAdapters, value.planning)
    }
  }

  /**
   * Adapter for [ToggleBookmarkProgramMutation.Planning]
   */
  public object Planning : Adapter<ToggleBookmarkProgramMutation.Planning> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProgramMutation.Planning {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the other fields of the object are read
          // later by the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Goes back to the start of the buffered object, so the fragment adapter sees every field,
      // including those passed over in the loop above.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)

      // __typename is required and fails with a NullPointerException if it is absent; the fragment
      // value is stored whole without this adapter looking at its fields.
      return ToggleBookmarkProgramMutation.Planning(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProgramMutation.Planning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written straight after __typename into the same JSON object, with
      // no key of their own.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }
}
