/*
 * Describes the GraphQL object type "MessageFile", built with no declared interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class MessageFile {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageFile")
        .build()
  }
}
