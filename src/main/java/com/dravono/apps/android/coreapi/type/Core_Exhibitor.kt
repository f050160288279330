/*
 * Registers the schema object type Core_Exhibitor for Apollo, with no interfaces listed.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Exhibitor {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Exhibitor")
                .build()
    }
}
