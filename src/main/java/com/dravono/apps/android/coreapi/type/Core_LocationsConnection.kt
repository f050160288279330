/*
 * Declares the Apollo ObjectType descriptor for the schema object Core_LocationsConnection.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_LocationsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_LocationsConnection").build()
  }
}
