/*
 * Writes the variables of MeetingRequestsQuery into the request JSON. The adapter is write-only:
 * fromJson always throws an IllegalStateException. The only variable handled is cursor, written as
 * a nested pagination input object only when it is present.
 */
@file:Suppress("unused", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "SpellCheckingInspection",
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object MeetingRequestsQuery_VariablesAdapter : Adapter<MeetingRequestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeetingRequestsQuery,
  ) {
    // Absent optional variables are left out of the request entirely.
    if (value.cursor is Optional.Present) {
      // present() unwraps the Optional.Present, and obj(false) wraps
      // Core_CursorPaginationInput_InputAdapter so that the cursor is written as its own nested
      // JSON object under this key.
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj(
          false).present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
