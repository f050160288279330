/*
 * Describes the GraphQL object type "MessageMetaPosition", built with no declared interfaces at
 * all.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class MessageMetaPosition {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageMetaPosition")
        .build()
  }
}
