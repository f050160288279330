/*
 * Holds a company's details from the API response; only id and userStatus are non-nullable, and
 * every other field may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_CompanyUserStatus

data class Company(
  val id: String,
  val name: String?,
  val description: String?,
  val industry: String?,
  val websiteUrl: String?,
  val logoUrl: String?,
  val size: String?,
  val tags: List<String>?,
  val userStatus: Core_CompanyUserStatus
) : Fragment.Data {
}
