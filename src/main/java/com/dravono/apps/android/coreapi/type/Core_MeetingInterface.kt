/*
 * Declares the Apollo InterfaceType descriptor for the schema interface Core_MeetingInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_MeetingInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_MeetingInterface").build()
  }
}
