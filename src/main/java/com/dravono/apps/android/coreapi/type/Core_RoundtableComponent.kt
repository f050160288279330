/*
 * Declares the GraphQL object type Core_RoundtableComponent as a named descriptor with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_RoundtableComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_RoundtableComponent").build()
  }
}
