/*
 * Describes the GraphQL object type Core_MultipleTextFieldDefinition as implementing
 * Core_FieldDefinitionInterface, read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MultipleTextFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MultipleTextFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
