/*
 * Declares the GraphQL object type Core_ScanCodeMe, a named descriptor without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ScanCodeMe {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ScanCodeMe").build()
  }
}
