/*
 * Declares the Apollo ObjectType for Core_MediaFieldDefinition, recorded as implementing the
 * Core_FieldDefinitionInterface schema interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MediaFieldDefinition {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_MediaFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type,
        ) ).build()
  }
}
