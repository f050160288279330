package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL object type Core_NumberFieldDefinition as implementing
 * Core_FieldDefinitionInterface, read at companion initialization.
 */
class Core_NumberFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_NumberFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
