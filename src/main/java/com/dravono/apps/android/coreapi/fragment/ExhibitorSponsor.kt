/*
 * Holds a typename, an optional redirect with a nullable resource id, and a required sponsor.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorSponsor(
  val __typename: String,
  val redirect: Redirect?,
  val sponsor: Sponsor
) : Fragment.Data {
  /**
   * Sponsor redirect information
   */
  data class Redirect(
    val resourceId: String?
  )
}
