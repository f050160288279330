/*
 * Schema descriptor for the GraphQL object Core_TextFieldDefinition, declared as implementing
 * Core_FieldDefinitionInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_TextFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder(name  = "Core_TextFieldDefinition")
        .interfaces(listOf(Core_FieldDefinitionInterface.type,))
        .build()
  }
}
