/*
 * Builds the Core_EventPersonInterface descriptor that object types can list as implemented.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

object Core_EventPersonInterface {
  val type: InterfaceType = InterfaceType.Builder("Core_EventPersonInterface")
      .build()
}
