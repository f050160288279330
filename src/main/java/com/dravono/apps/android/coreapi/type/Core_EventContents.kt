/*
 * Holds the Apollo ObjectType descriptor for Core_EventContents, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventContents {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventContents").build()
  }
}
