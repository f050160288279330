/*
 * Provides the schema descriptor for the Core_FieldDefinitionSection GraphQL object type, without
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_FieldDefinitionSection {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_FieldDefinitionSection")
                    .build()
    }
}
