/*
 * Describes the GraphQL object type Core_MultipleSelectField as implementing Core_FieldInterface,
 * read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MultipleSelectField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MultipleSelectField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
