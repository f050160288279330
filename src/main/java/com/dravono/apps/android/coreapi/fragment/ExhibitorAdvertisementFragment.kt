/*
 * Holds an exhibitor advertisement as Apollo fragment data, with the exhibitor nested as a type
 * carrying only its id.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorAdvertisementFragment(
  val id: String,
  val imageUrl: String,
  val exhibitor: Exhibitor
) : Fragment.Data {
  data class Exhibitor(
    val id: String
  )
}
