/*
 * Describes the GraphQL type Core_UrlFieldDefinition as an Apollo ObjectType that lists
 * Core_FieldDefinitionInterface.type as its only interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UrlFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UrlFieldDefinition")
        .interfaces(listOf(
        Core_FieldDefinitionInterface.type))
        .build()
  }
}
