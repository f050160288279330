/*
 * Declares the GraphQL interface Core_RoundtableAwareInterface as a bare named descriptor without
 * parent interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_RoundtableAwareInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_RoundtableAwareInterface").build()
  }
}
