/*
 * Describes a GraphQL mutation that sends one device id to unRegisterDeviceId and reads back only
 * the Boolean that field returns. The Apollo client takes id, name and document from the companion
 * constants. It writes deviceId through the variables adapter and parses the reply into Data with
 * the response adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UnregisterDeviceIdMutationSelections

/**
 * deviceId is sent as a non-null GraphQL String, not as the ID type the bookmark mutation uses.
 */
data class UnregisterDeviceIdMutation(
  val deviceId: String
) : Mutation<UnregisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UnregisterDeviceIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnregisterDeviceIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
    .selections(UnregisterDeviceIdMutationSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "6490125f928f6c5cc0f76a2bf74df9dc02abc8b930484120982136f8ea7e3ce5"

    const val OPERATION_NAME: String = "UnregisterDeviceIdMutation"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnregisterDeviceIdMutation(${'$'}deviceId: String!) { unRegisterDeviceId(deviceId: ${'$'}deviceId) }"
  }

  /**
   * unRegisterDeviceId is a non-null Boolean, matching the field's bare selection in the document,
   * which has no subfields and no alias.
   */
  data class Data(
    val unRegisterDeviceId: Boolean
  ) : Mutation.Data
}
