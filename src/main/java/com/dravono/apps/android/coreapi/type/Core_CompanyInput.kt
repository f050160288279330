package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields of a company
 */
data class Core_CompanyInput(
  val name: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val industry: Optional<String?> = Optional.Absent,
  val logoUrl: Optional<String?> = Optional.Absent,
  val websiteUrl: Optional<String?> = Optional.Absent,
  val size: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent
)
