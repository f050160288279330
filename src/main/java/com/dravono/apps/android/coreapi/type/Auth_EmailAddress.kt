/*
 * Maps the GraphQL custom scalar Auth_EmailAddress onto the Kotlin String type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Auth_EmailAddress {
  companion object {
    val type: CustomScalarType = CustomScalarType("Auth_EmailAddress","kotlin.String")
  }
}
