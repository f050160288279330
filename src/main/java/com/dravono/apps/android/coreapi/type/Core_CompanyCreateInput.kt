package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields for company creation
 */
data class Core_CompanyCreateInput(
  val name: String,
  val description: Optional<String?> = Optional.Absent,
  val industry: Optional<String?> = Optional.Absent,
  val logoUrl: Optional<String?> = Optional.Absent,
  val websiteUrl: Optional<String?> = Optional.Absent,
  val size: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent
)
