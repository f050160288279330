/*
 * Reads and writes the response of SuggestedMatchmakingCriteriaQuery, which is a single required
 * list of suggestion strings. The JSON list may contain null entries, which are dropped when it is
 * read, so the model only ever holds non-null strings.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "unused"
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery

object SuggestedMatchmakingCriteriaQuery_ResponseAdapter {
  object Data : Adapter<SuggestedMatchmakingCriteriaQuery.Data> {
    val RESPONSE_NAMES = listOf("suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMatchmakingCriteriaQuery.Data {
      var suggestions:List<String?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> suggestions = NullableStringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // suggestions must be present or the !! throws. filterNotNull then removes null entries, so
      // ["a", null, "b"] becomes ["a", "b"], and toJson cannot restore the dropped nulls.
      return SuggestedMatchmakingCriteriaQuery.Data(
        suggestions = suggestions!!.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedMatchmakingCriteriaQuery.Data) {
      writer.name("suggestions")
      // The model's list has no nulls, and the nullable-element adapter still accepts it because a
      // List<String> is also a List<String?>.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }
}
