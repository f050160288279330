/*
 * Declares the Apollo ObjectType for Core_MeetingActivity, recorded as implementing the
 * Core_ActivityInterface schema interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MeetingActivity {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_MeetingActivity").interfaces(listOf(Core_ActivityInterface.type,
        ) ).build()
  }
}
