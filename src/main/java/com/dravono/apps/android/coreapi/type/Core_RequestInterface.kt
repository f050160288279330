/*
 * Declares the GraphQL interface Core_RequestInterface as a bare named descriptor with no parent
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_RequestInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_RequestInterface").build()
  }
}
