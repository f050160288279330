/*
 * Writes the two variables of UpdateEventPersonMutation, both required: the eventPersonId scalar
 * and the fields list. fromJson throws IllegalStateException because these variables are only
 * sent.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CustomFieldUnionInput_InputAdapter

public object UpdateEventPersonMutation_VariablesAdapter : Adapter<UpdateEventPersonMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEventPersonMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEventPersonMutation
  ) {
    writer.name("eventPersonId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventPersonId)
    writer.name("fields")
    // fields has no nullable() or present() wrapper, so it is always written. Each element goes
    // through the custom field union input adapter as its own object, and an empty list writes
    // "fields": [].
    Core_CustomFieldUnionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.fields)
  }
}
