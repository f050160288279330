/*
 * Registers the interface type Core_EventViewInterface, which Core_EventRedirectUrlView lists
 * among its interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_EventViewInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_EventViewInterface")
                .build()
    }
}
