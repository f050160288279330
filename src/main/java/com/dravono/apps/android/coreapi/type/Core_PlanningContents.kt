/*
 * Declares Core_PlanningContents as a schema object type with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_PlanningContents {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_PlanningContents").build()
  }
}
