/*
 * Describes a GraphQL mutation that registers a device identifier for an app and reports the
 * server's Boolean answer. Apollo takes the document, name and identifier from the companion. It
 * writes appId, deviceId and deviceType through the variables adapter and parses the single-field
 * reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RegisterDeviceIdMutationSelections
import com.dravono.apps.android.coreapi.type.DeviceType
import java.io.IOException

/**
 * All three properties are required variables. deviceType is the DeviceType enum type and is
 * passed to the server as the DeviceType! variable declared in the document.
 */
data class RegisterDeviceIdMutation(
  val appId: String,
  val deviceId: String,
  val deviceType: DeviceType
) : Mutation<RegisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterDeviceIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterDeviceIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RegisterDeviceIdMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "4063135d101c4c4b3823bef0420e5d6d12253e0976838afe19182bfe6638ecf0"

    // No alias is used, so the reply's key registerDeviceId matches the Data property name
    // directly. The field is a scalar and takes no sub-selection.
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterDeviceIdMutation(\$appId: String!, \$deviceId: String!, \$deviceType: DeviceType!) { registerDeviceId(appId: \$appId, deviceId: \$deviceId, deviceType: \$deviceType) }"

    const val OPERATION_NAME: String = "RegisterDeviceIdMutation"
  }

  /**
   * registerDeviceId is a non-nullable Boolean, so a reply is expected to carry true or false
   * rather than omit the field.
   */
  data class Data(
    val registerDeviceId: Boolean
  ) : Mutation.Data
}
