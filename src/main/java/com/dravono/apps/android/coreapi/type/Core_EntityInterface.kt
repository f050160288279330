/*
 * Holds the Apollo InterfaceType descriptor for Core_EntityInterface, which extends no other
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_EntityInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_EntityInterface").build()
  }
}
