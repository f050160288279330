/*
 * Declares the GraphQL object type named Core_NumberFieldValue for Apollo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_NumberFieldValue {
    companion object {
        val type = ObjectType.Builder("Core_NumberFieldValue").build()
    }
}
