/*
 * Describes the GraphQL object type "MessageMention", built with no declared interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class MessageMention {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageMention")
        .build()
  }
}
