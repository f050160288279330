/*
 * Maps the GraphQL custom scalar Chat_UUID onto Kotlin String.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Chat_UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("Chat_UUID","kotlin.String")
  }
}
