/*
 * Declares the GraphQL object type named Core_PageResultsInfo for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PageResultsInfo {
    companion object {
        val type = ObjectType.Builder("Core_PageResultsInfo").build()
    }
}
