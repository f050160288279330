/*
 * Registers the object type Core_ExhibitorMeetingAssignedActivity for Apollo and declares that it
 * implements Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorMeetingAssignedActivity {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorMeetingAssignedActivity")
                .interfaces(listOf(Core_ActivityInterface.type))
                .build()
    }
}
