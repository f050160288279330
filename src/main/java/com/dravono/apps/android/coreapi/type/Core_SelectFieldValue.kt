/*
 * Declares the GraphQL object type Core_SelectFieldValue, a named descriptor without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SelectFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelectFieldValue").build()
  }
}
