/*
 * Declares the GraphQL object type Core_CreateUploadUrlResult, which carries only its name and no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_CreateUploadUrlResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_CreateUploadUrlResult").build()
  }
}
