/*
 * Holds the __typename together with the BaseRequest fragment's data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ConnectionRequest(
  val __typename: String,
  val baseRequest: BaseRequest
) : Fragment.Data
