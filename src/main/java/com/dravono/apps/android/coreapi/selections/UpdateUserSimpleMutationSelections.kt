/*
 * Declares the selection for a self-user update that takes override, person and user data. It
 * reads back basic user info through a shared fragment on the public user interface.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.type.Core_SelfUser
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateUserSimpleMutationSelections {
  /**
   * The fragment targets an interface, so its fields apply when __typename is any of the six
   * listed types. A returned type missing from this list would get only __typename back.
   */
  private val __Core_updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PublicUserInterface", listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * Aliased to info. Each argument is bound to the variable of the same name, and the result is
   * nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateUser", Core_SelfUser.type).alias("info")
            .arguments(
        listOf(
          CompiledArgument.Builder("overrideData", CompiledVariable("overrideData")).build(),
          CompiledArgument.Builder("personData", CompiledVariable("personData")).build(),
          CompiledArgument.Builder("userData", CompiledVariable("userData")).build()
        )
      )
            .selections(__Core_updateUser).build()
  )
}
