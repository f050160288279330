/*
 * Describes a mutation that registers a device using the appId, deviceId and deviceType variables.
 * It reads back one required Boolean with no alias, so the response key stays registerDeviceId.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object RegisterDeviceIdMutationSelections {
  /**
   * Each argument here takes its value from a variable of the same name, and each of those names
   * is a separate string.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("registerDeviceId", GraphQLBoolean.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("appId", CompiledVariable("appId")).build(),
          CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build(),
          CompiledArgument.Builder("deviceType", CompiledVariable("deviceType")).build()
      )).build()
  )
}
