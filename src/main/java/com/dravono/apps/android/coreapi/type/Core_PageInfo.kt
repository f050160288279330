/*
 * Declares the GraphQL object type named Core_PageInfo for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PageInfo {
    companion object {
        val type = ObjectType.Builder("Core_PageInfo").build()
    }
}
