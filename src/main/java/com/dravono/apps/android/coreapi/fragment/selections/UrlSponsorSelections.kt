/*
 * Describes the URL sponsor fragment to the Apollo runtime: the SponsorSelections fields are read
 * only when __typename is Core_SponsorExhibitor or Core_Sponsor, while the nullable externalUrl is
 * read for any type.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object UrlSponsorSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SponsorInterface",
      listOf("Core_SponsorExhibitor","Core_Sponsor")
    ).selections(SponsorSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "externalUrl",
      type = GraphQLString.type
    ).build()
  )}
