/*
 * Builds one shared Apollo ObjectType for the GraphQL type
 * Core_UpdatePersonMeetingSlotsDisabledPayload, with only its name set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UpdatePersonMeetingSlotsDisabledPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdatePersonMeetingSlotsDisabledPayload")
        .build()
  }
}
