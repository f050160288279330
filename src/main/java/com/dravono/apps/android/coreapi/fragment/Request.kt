/*
 * Fragment value with a typename and an optional nested value that carries its own typename and a
 * BaseRequest.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Request(
  val __typename: String,
  val onCore_ConnectionRequestReceived: OnCore_ConnectionRequestReceived?
) : Fragment.Data {
  data class OnCore_ConnectionRequestReceived(
    val __typename: String,
    val baseRequest: BaseRequest
  )
}
