/*
 * Writes a form-reply input object as JSON pairs for a request, and throws when asked to read one.
 * formId goes through the adapter registered for the ID scalar, then replies are written as an
 * array of nested objects.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_AddReplyToFormInput_InputAdapter : Adapter<Core_AddReplyToFormInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddReplyToFormInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddReplyToFormInput
  ) {
    writer.name("formId")
    // The adapter is looked up in customScalarAdapters, so a custom mapping registered for ID
    // changes how formId is written.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.formId)
    writer.name("replies")
    // Fields here are written without opening an object, so the caller must open one; obj() does
    // that for each nested reply, and list() wraps the replies in an array.
    Core_ReplyFormFieldInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.replies)
  }
}
