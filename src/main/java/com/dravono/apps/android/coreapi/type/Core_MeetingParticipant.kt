/*
 * Declares the Apollo ObjectType descriptor for the schema object Core_MeetingParticipant.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingParticipant {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingParticipant").build()
  }
}
