/*
 * Holds the Apollo ObjectType descriptor for Core_EventConfiguration, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventConfiguration").build()
  }
}
