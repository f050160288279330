/*
 * Holds only an Apollo InterfaceType descriptor named Core_LiveStreamAwareInterface, built with no
 * extra settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_LiveStreamAwareInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_LiveStreamAwareInterface").build()
  }
}
