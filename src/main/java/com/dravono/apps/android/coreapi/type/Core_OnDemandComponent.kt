/*
 * Declares the GraphQL object type named Core_OnDemandComponent for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_OnDemandComponent {
    companion object {
        val type = ObjectType.Builder("Core_OnDemandComponent").build()
    }
}
