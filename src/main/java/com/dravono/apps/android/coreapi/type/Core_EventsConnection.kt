/*
 * Registers the schema object type Core_EventsConnection for Apollo, with no interfaces listed.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventsConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_EventsConnection")
                .build()
    }
}
