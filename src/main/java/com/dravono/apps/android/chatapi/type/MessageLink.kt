/*
 * Describes the GraphQL object type "MessageLink", built with no declared interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class MessageLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageLink")
        .build()
  }
}
