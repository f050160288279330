/*
 * Describes the GraphQL object type Core_MultipleTextField as implementing Core_FieldInterface,
 * read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_MultipleTextField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MultipleTextField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
