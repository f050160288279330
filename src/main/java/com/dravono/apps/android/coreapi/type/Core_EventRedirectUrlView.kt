/*
 * Registers the object type Core_EventRedirectUrlView for Apollo and declares that it implements
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventRedirectUrlView {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_EventRedirectUrlView")
                .interfaces(listOf(Core_EventViewInterface.type))
                .build()
    }
}
