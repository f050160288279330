/*
 * Declares the GraphQL object type UploadUrl as a static ObjectType.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class UploadUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("UploadUrl")
      .build()

  }
}
