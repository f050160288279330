/*
 * Holds a company's profile as read from a GraphQL response; every field, each skills entry
 * included, may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class CompanyFragment(
  val name: String?,
  val description: String?,
  val industry: String?,
  val size: String?,
  val skills: List<String?>?,
  val logoUrl: String?,
  val logoThumbnail: String?,
  val websiteUrl: String?,
) : Fragment.Data
