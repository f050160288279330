/*
 * Registers the object type Core_ExhibitorMeeting for Apollo and declares that it implements
 * Core_MeetingInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorMeeting {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorMeeting")
                .interfaces(listOf(Core_MeetingInterface.type))
                .build()
    }
}
