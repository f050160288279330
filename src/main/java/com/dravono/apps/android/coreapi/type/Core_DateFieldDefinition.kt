/*
 * Describes the GraphQL object type Core_DateFieldDefinition, declared as implementing
 * Core_FieldDefinitionInterface in Apollo schema metadata.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_DateFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateFieldDefinition")
      .interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
