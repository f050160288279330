/*
 * Declares the single-field selection for a mutation that unregisters a device id and returns a
 * non-null Boolean.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object UnregisterDeviceIdMutationSelections {
  /**
   * The result is a scalar with no alias, so there are no sub-selections and the response key
   * stays unRegisterDeviceId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unRegisterDeviceId", GraphQLBoolean.type.notNull())
            .arguments(
        listOf(
          CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build()
        )
      )
            .build()
  )
}
