/*
 * Declares the GraphQL object type Core_SelectFieldDefinition, registered as implementing the
 * single interface Core_FieldDefinitionInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SelectFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelectFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
