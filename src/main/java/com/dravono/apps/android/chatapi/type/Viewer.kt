/*
 * Declares the GraphQL object type Viewer as a static ObjectType.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Viewer")
      .build()

  }
}
