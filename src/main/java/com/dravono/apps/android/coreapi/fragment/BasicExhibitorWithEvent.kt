/*
 * Holds an exhibitor's optional bookmark flag and required list of booths, each booth with an id
 * and a name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicExhibitorWithEvent(
  val isBookmarked: Boolean?,
  val booths: List<Booth>
) : Fragment.Data {
  data class Booth(
    val id: String,
    val name: String
  )
}
