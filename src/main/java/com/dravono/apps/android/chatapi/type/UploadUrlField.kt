/*
 * Declares the GraphQL object type UploadUrlField as a static ObjectType.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class UploadUrlField {
  companion object {
    val type: ObjectType = ObjectType.Builder("UploadUrlField")
      .build()

  }
}
