/*
 * Declares the GraphQL interface type Core_OnDemandAwareInterface, with no parent interfaces
 * listed.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_OnDemandAwareInterface {
    companion object {
        val type = InterfaceType.Builder("Core_OnDemandAwareInterface").build()
    }
}
