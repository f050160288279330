/*
 * Declares the GraphQL root object type Query as a static ObjectType.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query")
      .build()

  }
}
