/*
 * Describes the GraphQL object type Core_MultipleSelectFieldDefinition as implementing
 * Core_FieldDefinitionInterface, read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MultipleSelectFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MultipleSelectFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
