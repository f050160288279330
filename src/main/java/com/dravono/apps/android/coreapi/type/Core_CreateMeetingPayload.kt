/*
 * Declares the GraphQL object type Core_CreateMeetingPayload, which holds only its schema name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_CreateMeetingPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_CreateMeetingPayload").build()
  }
}
