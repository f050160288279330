/*
 * Schema descriptor for the GraphQL object type ExternalMessageAttachment, with no interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class ExternalMessageAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalMessageAttachment").build()
  }
}
