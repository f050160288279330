/*
 * Declares the GraphQL object type named Core_PhoneNumber for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PhoneNumber {
    companion object {
        val type = ObjectType.Builder("Core_PhoneNumber").build()
    }
}
