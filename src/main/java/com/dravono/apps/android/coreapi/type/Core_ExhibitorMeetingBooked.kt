/*
 * Describes the Core_ExhibitorMeetingBooked GraphQL object type, declared as implementing the
 * Core_MeetingInterface type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorMeetingBooked {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorMeetingBooked")
                    .interfaces(listOf(Core_MeetingInterface.type, ))
                    .build()
    }
}
