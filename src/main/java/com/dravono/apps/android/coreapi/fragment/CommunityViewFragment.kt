/*
 * Response data holding __typename plus whichever of the three type-specific views matched it; the
 * others are null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class CommunityViewFragment(
  val __typename: String,
  val bravanoEventView: BravanoEventView?,
  val myCommunityView: MyCommunityView?,
  val productsEventView: ProductsEventView?
) : Fragment.Data {
}
