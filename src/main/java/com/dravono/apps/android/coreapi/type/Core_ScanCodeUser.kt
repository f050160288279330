/*
 * Declares the GraphQL object type Core_ScanCodeUser, a named descriptor without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ScanCodeUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ScanCodeUser").build()
  }
}
