/*
 * Declares the GraphQL root object type Subscription as a static ObjectType.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription")
      .build()

  }
}
