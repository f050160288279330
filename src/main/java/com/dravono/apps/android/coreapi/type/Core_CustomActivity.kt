/*
 * Declares the GraphQL object type Core_CustomActivity as implementing Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_CustomActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CustomActivity").interfaces(listOf(Core_ActivityInterface.type)).build()
  }
}
