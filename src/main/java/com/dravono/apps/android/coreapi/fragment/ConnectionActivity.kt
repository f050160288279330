/*
 * Holds one parsed connection activity: its type name, a request whose baseRequest is set only for
 * some request types, a kind, and shared base fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

data class ConnectionActivity(
  val __typename: String,
  val request: Request,
  val connectionKind: Core_ConnectionRequestActivityKind,
  val activityBaseFields: ActivityBaseFields
) : Fragment.Data {
  data class Request(
    val __typename: String,
    val baseRequest: BaseRequest?
  )
}
