/*
 * Schema descriptor for the GraphQL object type Core_TicketType, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_TicketType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  =
        "Core_TicketType")
        .build()
  }
}
