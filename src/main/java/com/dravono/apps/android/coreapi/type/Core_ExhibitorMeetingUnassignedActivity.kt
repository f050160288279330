/*
 * Describes the Core_ExhibitorMeetingUnassignedActivity GraphQL object type and records that it
 * implements Core_ActivityInterface, reusing that interface's descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorMeetingUnassignedActivity {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorMeetingUnassignedActivity")
                    .interfaces(listOf(Core_ActivityInterface.type, ))
                    .build()
    }
}
