/*
 * Describes the GraphQL object type "Mutation", built with no declared interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation")
        .build()
  }
}
