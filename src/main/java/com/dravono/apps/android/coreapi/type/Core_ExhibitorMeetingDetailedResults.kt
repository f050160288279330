/*
 * Provides the schema descriptor for the Core_ExhibitorMeetingDetailedResults GraphQL object type,
 * without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorMeetingDetailedResults {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorMeetingDetailedResults")
                    .build()
    }
}
