/*
 * Holds the Apollo ObjectType descriptor for Core_EdgeListEvent, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EdgeListEvent").build()
  }
}
