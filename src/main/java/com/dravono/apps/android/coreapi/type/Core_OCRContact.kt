/*
 * Declares the GraphQL object type Core_OCRContact, which implements the Core_PersonInterface
 * interface type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_OCRContact {
    companion object {
        val type = ObjectType.Builder("Core_OCRContact").interfaces(listOf(Core_PersonInterface.type)).build()
    }
}
