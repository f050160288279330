/*
 * Holds one shared ObjectType describing the GraphQL object Core_EventProductCategory, built with
 * no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An event product category.
 *
 */
class Core_EventProductCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventProductCategory").build()
  }
}
