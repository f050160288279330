/*
 * Declares the GraphQL union Core_PlanningView, whose possible members are
 * Core_EventRedirectUrlView and Core_EventChatroomView.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_PlanningView {
  companion object {
    val type: UnionType = UnionType(
      "Core_PlanningView",
      Core_EventRedirectUrlView.type,
      Core_EventChatroomView.type
    )
  }
}
