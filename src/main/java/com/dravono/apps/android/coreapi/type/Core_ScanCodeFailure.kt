/*
 * Declares the GraphQL object type Core_ScanCodeFailure, a named descriptor without interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ScanCodeFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ScanCodeFailure").build()
  }
}
