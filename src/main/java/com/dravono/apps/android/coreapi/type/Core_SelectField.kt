/*
 * Declares the GraphQL object type Core_SelectField, registered as implementing the single
 * interface Core_FieldInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SelectField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelectField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
