/*
 * Maps the GraphQL custom scalar Chat_ObjectID onto the Kotlin String type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class Chat_ObjectID {
  companion object {
    val type: CustomScalarType = CustomScalarType("Chat_ObjectID","kotlin.String")
  }
}
