/*
 * Lists the fields requested for a signed-in session: the session id and its user. For the user,
 * it asks for an id, whether a password is set, and each email address with its primary flag. Each
 * nested list feeds the field one level up. The objects' properties are initialised in order, so
 * __emails and __user must be declared before the lists that use them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Auth_Email
import com.dravono.apps.android.coreapi.type.Auth_User
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object Auth_SessionSelections {
  private val __emails: List<CompiledSelection>  = listOf(
    CompiledField.Builder("address",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isPrimary",
        GraphQLBoolean.type.notNull()).build()
  )

  private val __user: List<CompiledSelection>  = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hasPassword",
        GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("emails",
        Auth_Email.type.notNull().list().notNull()).selections(__emails).build()
  )

  val __root: List<CompiledSelection>  = listOf(
    CompiledField.Builder("id",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("user", Auth_User.type.notNull()).selections(__user).build()
  )
}
