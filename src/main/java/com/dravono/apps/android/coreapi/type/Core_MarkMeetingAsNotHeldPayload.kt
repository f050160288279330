/*
 * Declares the Apollo ObjectType descriptor for the mutation payload object
 * Core_MarkMeetingAsNotHeldPayload.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MarkMeetingAsNotHeldPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MarkMeetingAsNotHeldPayload")
        .build()
  }
}
