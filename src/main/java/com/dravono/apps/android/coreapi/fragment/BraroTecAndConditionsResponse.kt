package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A null responses value is distinct from an empty list.
 */
data class BraroTecAndConditionsResponse(
  val id: String,
  val responses: List<Response>?
) : Fragment.Data {
  /**
   * Pairs __typename with the BraroTecResponse fragment read from the same object.
   */
  data class Response(
    val __typename: String,
    val braroTecResponse: BraroTecResponse
  )
}
