/*
 * Declares the schema object type Core_PlanningActivity, which implements Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PlanningActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_PlanningActivity").interfaces(listOf(Core_ActivityInterface.type)).build()
  }
}
