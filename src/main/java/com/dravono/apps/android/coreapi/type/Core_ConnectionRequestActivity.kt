/*
 * Declares the GraphQL object Core_ConnectionRequestActivity, which the builder marks as
 * implementing Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ConnectionRequestActivity {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_ConnectionRequestActivity").interfaces(listOf(Core_ActivityInterface.type)).build()
  }
}
