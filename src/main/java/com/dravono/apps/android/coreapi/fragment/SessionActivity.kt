/*
 * Represents a session activity: its typename, a nested session wrapper, the session kind and the
 * activity base fields parsed from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind

data class SessionActivity(
  val __typename: String,
  val session: Session,
  val sessionKind: Core_PlanningActivityKind,
  val activityBaseFields: ActivityBaseFields
): Fragment.Data {
  data class Session(
    val __typename: String,
    val session: com.dravono.apps.android.coreapi.fragment.Session
  )
}
