/*
 * Declares the GraphQL object type Core_ScanCodeConnectionContact as a named descriptor with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ScanCodeConnectionContact {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ScanCodeConnectionContact").build()
  }
}
