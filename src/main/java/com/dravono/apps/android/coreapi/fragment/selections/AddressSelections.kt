/*
 * Lists the address fields a query requests. type is the only non-null field; street, city,
 * zipCode, state, country and place may each come back null, so code that reads an address must
 * handle any of them being missing.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object AddressSelections {
  val __root: List<CompiledSelection>  = listOf(
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("type",
        Core_AddressEnum.type.notNull()).build(),
    CompiledField.Builder("zipCode", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("place", GraphQLString.type).build()
  )
}
