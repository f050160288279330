/*
 * Defines the set-password mutation as one scalar field, Auth_setPassword, read under the alias
 * success as a non-null Boolean. Its newPassword argument comes from the operation variable of the
 * same name, and a scalar needs no nested selections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

object SetPasswordMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Auth_setPassword",
      type = GraphQLBoolean.type.notNull()
    ).alias("success").arguments(listOf(
        CompiledArgument.Builder("newPassword", CompiledVariable("newPassword")).build()
      )).build()
  )
}
