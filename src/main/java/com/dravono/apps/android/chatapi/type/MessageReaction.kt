/*
 * Describes the GraphQL object type "MessageReaction", built with no declared interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class MessageReaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageReaction")
        .build()
  }
}
