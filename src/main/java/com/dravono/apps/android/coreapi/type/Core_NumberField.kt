package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL object type Core_NumberField as implementing Core_FieldInterface, read at
 * companion initialization.
 */
class Core_NumberField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_NumberField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
