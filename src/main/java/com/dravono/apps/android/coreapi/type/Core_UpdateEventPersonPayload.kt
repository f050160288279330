/*
 * Schema descriptor for the GraphQL object type Core_UpdateEventPersonPayload, declaring no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UpdateEventPersonPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  =
        "Core_UpdateEventPersonPayload")
        .build()
  }
}
