/*
 * Maps the custom GraphQL scalar "JWTToken" to kotlin.String in Kotlin code.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.CustomScalarType

class JWTToken {
  companion object {
    val type: CustomScalarType = CustomScalarType("JWTToken", "kotlin.String")
  }
}
