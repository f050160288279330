/*
 * Maps the custom GraphQL scalar "ObjectID" to kotlin.String in Kotlin code.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.CustomScalarType

class ObjectID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ObjectID", "kotlin.String")
  }
}
