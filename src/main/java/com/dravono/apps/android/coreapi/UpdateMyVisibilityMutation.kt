/*
 * Describes one GraphQL mutation that sets whether the current user is visible for an event.
 * Apollo writes eventId and isVisible into the request through serializeVariables and sends the
 * text from document(). It then decodes the reply into Data with the adapter from adapter(),
 * following the field layout that rootField() builds.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMyVisibilityMutationSelections

data class UpdateMyVisibilityMutation(
  val eventId: String,
  val isVisible: Boolean
) : Mutation<UpdateMyVisibilityMutation.Data> {
  override fun adapter(): Adapter<Data> = UpdateMyVisibilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(UpdateMyVisibilityMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance itself, so the variables adapter reads eventId and isVisible straight
    // from its properties.
    UpdateMyVisibilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Holds the one Boolean that comes back. The document aliases Core_switchAttendeeVisibility to
   * isVisible, so the response key matches this property.
   */
  data class Data(
    val isVisible: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "d3e952fb1175bdb8751510985c481a8e727a3162900cb6202e4e54ba96e42c01"

    const val OPERATION_NAME: String = "UpdateMyVisibilityMutation"

    val OPERATION_DOCUMENT: String
      get() = """mutation UpdateMyVisibilityMutation(${'$'}eventId: ID!, ${'$'}isVisible: Boolean!) { isVisible: Core_switchAttendeeVisibility(eventId: ${'$'}eventId, isVisible: ${'$'}isVisible) }"""
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
