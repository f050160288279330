/*
 * Serializes the user preferences input object to JSON for a GraphQL request, and never reads one
 * back. Each of the ten Boolean fields is wrapped in Optional, and only fields set to
 * Optional.Present are written, so an absent field is missing from the JSON rather than sent as
 * false or null. Fields go out in a fixed order, each as a name followed by its value.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_UserPreferencesInput
import java.io.IOException

object Core_UserPreferencesInput_InputAdapter : Adapter<Core_UserPreferencesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserPreferencesInput {
    // Input objects only travel from client to server, so parsing one here is treated as misuse
    // and throws IllegalStateException at once.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UserPreferencesInput,
  ) {
    // An absent flag is skipped entirely: if only hideConnections is set to true, the single pair
    // hideConnections: true is written. The name must be written before the value. present() lets
    // the Boolean adapter accept the Optional.Present wrapper and write the Boolean inside it.
    if (value.hideConnections is Optional.Present) {
      writer.name("hideConnections")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideConnections)
    }
    if (value.pushNewConnectionRequest is Optional.Present) {
      writer.name("pushNewConnectionRequest")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushNewConnectionRequest)
    }
    if (value.pushNewConnection is Optional.Present) {
      writer.name("pushNewConnection")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushNewConnection)
    }
    if (value.pushNewMeetingRequest is Optional.Present) {
      writer.name("pushNewMeetingRequest")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushNewMeetingRequest)
    }
    if (value.pushChatNewMessage is Optional.Present) {
      writer.name("pushChatNewMessage")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushChatNewMessage)
    }
    if (value.emailNewConnectionRequest is Optional.Present) {
      writer.name("emailNewConnectionRequest")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailNewConnectionRequest)
    }
    if (value.emailNewsletter is Optional.Present) {
      writer.name("emailNewsletter")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailNewsletter)
    }
    if (value.emailActivitiesReminder is Optional.Present) {
      writer.name("emailActivitiesReminder")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailActivitiesReminder)
    }
    if (value.emailRequestsReminder is Optional.Present) {
      writer.name("emailRequestsReminder")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailRequestsReminder)
    }
    if (value.hidePresenceStatus is Optional.Present) {
      writer.name("hidePresenceStatus")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.hidePresenceStatus)
    }
  }
}
