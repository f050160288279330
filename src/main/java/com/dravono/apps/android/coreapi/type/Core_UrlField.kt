/*
 * Describes the GraphQL type Core_UrlField as an Apollo ObjectType that lists
 * Core_FieldInterface.type as its only interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_UrlField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UrlField")
        .interfaces(listOf(
        Core_FieldInterface.type))
        .build()
  }
}
