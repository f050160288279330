/*
 * Holds a community as read for the BasicCommunity fragment; only id and name are required.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicCommunity(
  val bannerImageUrl: String?,
  val description: String?,
  val logoUrl: String?,
  val title: String?,
  val id: String,
  val name: String,
) : Fragment.Data
