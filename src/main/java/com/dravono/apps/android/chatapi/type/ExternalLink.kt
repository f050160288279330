/*
 * Schema descriptor for the GraphQL object type ExternalLink, with no interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
