/*
 * Declares the Apollo ObjectType descriptor for the schema object Core_Location.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Location {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Location").build()
  }
}
