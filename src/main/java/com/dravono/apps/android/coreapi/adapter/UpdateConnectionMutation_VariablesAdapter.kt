/*
 * Writes the variables of UpdateConnectionMutation. userId is always written. note and tags are
 * Optional and written only when Present, so an Absent value leaves the key out, while
 * Present(null) writes an explicit JSON null. fromJson throws because these variables are never
 * read back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_TagInput_InputAdapter

public object UpdateConnectionMutation_VariablesAdapter : Adapter<UpdateConnectionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConnectionMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConnectionMutation
  ) {
    writer.name("userId")
    // The ID scalar is written, typed as Any, through whichever adapter customScalarAdapters holds
    // for GraphQLID.type.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.userId)
    if (value.note is Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note as Present<String?>)
    }
    if (value.tags is Present) {
      writer.name("tags")
      // Each tag is written as an object. For example, Present(emptyList()) writes "tags": [],
      // Present(null) writes "tags": null, and Absent writes nothing.
      Core_TagInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags as
          Present<List<Core_TagInput>?>)
    }
  }
}
