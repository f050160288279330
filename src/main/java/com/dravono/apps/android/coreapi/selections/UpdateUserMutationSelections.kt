/*
 * Declares the selection for a self-user update mutation that passes user data and reads back only
 * the user's id.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_SelfUser
import com.dravono.apps.android.coreapi.type.GraphQLID

object UpdateUserMutationSelections {
  /**
   * The schema field _id comes back under the key id.
   */
  private val __Core_updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLID.type.notNull()).alias("id").build()
  )

  /**
   * The nullable result is aliased to self, so a null self fits the response shape. userData is
   * bound to the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateUser", Core_SelfUser.type).alias("self")
            .arguments(
        listOf(
          CompiledArgument.Builder("userData", CompiledVariable("userData")).build()
        )
      )
            .selections(__Core_updateUser).build()
  )
}
