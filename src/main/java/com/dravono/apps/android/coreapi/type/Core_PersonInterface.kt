/*
 * Declares the GraphQL interface type Core_PersonInterface, which Core_OCRContact implements.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_PersonInterface {
    companion object {
        val type = InterfaceType.Builder("Core_PersonInterface").build()
    }
}
