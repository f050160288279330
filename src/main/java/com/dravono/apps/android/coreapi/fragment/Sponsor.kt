/*
 * Holds one sponsor read from a GraphQL fragment: optional id, name, logo URL and mode.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum

data class Sponsor(
  val id: String?,
  val name: String,
  val logoUrl: String,
  val mode: Core_SponsorModeEnum
) : Fragment.Data
