/*
 * Exposes a GraphQL object type descriptor named Core_BravanoConnection, with no declared
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_BravanoConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_BravanoConnection")
                    .build()
    }
}
