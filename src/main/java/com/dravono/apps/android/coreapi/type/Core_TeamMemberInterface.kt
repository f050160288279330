/*
 * Schema descriptor for the GraphQL interface Core_TeamMemberInterface, built from its name alone.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.InterfaceType

class Core_TeamMemberInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name  = "Core_TeamMemberInterface")
        .build()
  }
}
