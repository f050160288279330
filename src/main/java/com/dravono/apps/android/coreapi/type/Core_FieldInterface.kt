/*
 * Declares the Core_FieldInterface GraphQL interface type descriptor, which extends no other
 * interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_FieldInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_FieldInterface")
                    .build()
    }
}
