/*
 * Declares the GraphQL object type Core_DateField as implementing Core_FieldInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_DateField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
