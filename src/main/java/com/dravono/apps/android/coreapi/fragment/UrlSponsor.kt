/*
 * Fragment data: type name, optional external URL and nested Sponsor fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UrlSponsor(
  val __typename: String,
  val externalUrl: String?,
  val sponsor: Sponsor,
) : Fragment.Data
