/*
 * Declares the GraphQL object type named Core_PageInfoType for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PageInfoType {
    companion object {
        val type = ObjectType.Builder("Core_PageInfoType").build()
    }
}
