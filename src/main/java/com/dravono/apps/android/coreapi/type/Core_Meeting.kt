/*
 * Declares the Apollo ObjectType for Core_Meeting, recorded as implementing the
 * Core_RoundtableAwareInterface schema interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_Meeting {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_Meeting").interfaces(listOf(Core_RoundtableAwareInterface.type,
        ) ).build()
  }
}
