/*
 * Plain value holding an advertisement's id, image URL and redirect URL.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class RedirectUrlAdvertisementFragment(
  val id: String,
  val imageUrl: String,
  val redirectUrl: String
) : Fragment.Data
