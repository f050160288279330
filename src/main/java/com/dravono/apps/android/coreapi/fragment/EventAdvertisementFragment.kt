/*
 * Holds an event advertisement fragment result: its type name and whichever of two advertisement
 * variants matched.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventAdvertisementFragment(
  val __typename: String,
  val exhibitorAdvertisementFragment: ExhibitorAdvertisementFragment?,
  val redirectUrlAdvertisementFragment: RedirectUrlAdvertisementFragment?
) : Fragment.Data
