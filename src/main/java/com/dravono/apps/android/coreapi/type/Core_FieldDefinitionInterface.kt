/*
 * Declares the Core_FieldDefinitionInterface GraphQL interface type descriptor, built with no
 * parent interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_FieldDefinitionInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_FieldDefinitionInterface")
                    .build()
    }
}
