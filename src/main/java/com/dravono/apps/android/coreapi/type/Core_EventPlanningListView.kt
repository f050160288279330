/*
 * Builds the Core_EventPlanningListView object-type descriptor, declaring that it implements
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

object Core_EventPlanningListView {
  val type: ObjectType =
      ObjectType.Builder("Core_EventPlanningListView")
      .interfaces(listOf(
        Core_EventViewInterface.type
      ))
    .build()
}
