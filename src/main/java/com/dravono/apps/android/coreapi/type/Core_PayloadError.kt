/*
 * Declares the GraphQL object type named Core_PayloadError for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PayloadError {
    companion object {
        val type = ObjectType.Builder("Core_PayloadError").build()
    }
}
