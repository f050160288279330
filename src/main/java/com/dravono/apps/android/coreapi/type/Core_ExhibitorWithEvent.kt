/*
 * Holds the schema descriptor for the Core_ExhibitorWithEvent GraphQL object type, without
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorWithEvent {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorWithEvent")
                    .build()
    }
}
