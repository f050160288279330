/*
 * Converts the scan-code mutation's JSON response into ScanCodeMutation.Data and back. Data reads
 * the single result key and passes its object to Result. Result takes __typename, rewinds, and
 * lets the ScanCodeResult fragment adapter read the same object for its own fields. Writing
 * follows the same path, with the fragment's fields placed after __typename in one object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import com.dravono.apps.android.coreapi.fragment.ScanCodeResultImpl_ResponseAdapter

@Suppress("warnings")
object ScanCodeMutation_ResponseAdapter {
  object Data : Adapter<ScanCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanCodeMutation.Data {
      // Stays null if the response has no result key, and the !! below then throws a
      // NullPointerException.
      var _result: ScanCodeMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so that Result.fromJson can rewind it; any index
          // other than 0 ends the loop.
          0 -> _result = Result.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScanCodeMutation.Data(
          result = _result!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ScanCodeMutation.Data) {
      writer.name("result")
      Result.obj(true).toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Result : Adapter<ScanCodeMutation.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanCodeMutation.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()

      // After the rewind, the fragment adapter reads from the object's start; without the rewind
      // it would begin past the keys already consumed.
      val _fragmentScanCodeResult: ScanCodeResult = ScanCodeResultImpl_ResponseAdapter.ScanCodeResult.fromJson(reader, customScalarAdapters)

      return ScanCodeMutation.Result(
          __typename = __typename!!,
          scanCodeResult = _fragmentScanCodeResult
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ScanCodeMutation.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no name call before this line, so the fragment writes its fields into the same
      // open object right after __typename.
      ScanCodeResultImpl_ResponseAdapter.ScanCodeResult.toJson(writer, customScalarAdapters, value.scanCodeResult)
    }
  }
}
