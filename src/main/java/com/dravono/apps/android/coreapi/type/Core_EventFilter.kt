/*
 * Declares the schema object type Core_EventFilter by name only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventFilter")
        .build()
  }
}
