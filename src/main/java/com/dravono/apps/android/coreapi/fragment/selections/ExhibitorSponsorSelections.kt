/*
 * Builds the compiled selection set for an exhibitor sponsor. __typename decides whether the
 * sponsor interface fragment applies; when it does, SponsorSelections.__root supplies the fields.
 * A nullable redirect object is read alongside it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Redirect
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorSponsorSelections {
  /**
   * Both redirect and resourceId are nullable, so a response with no redirect, or a redirect
   * without a resourceId, still matches this shape.
   */
  private val __redirect: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "resourceId", GraphQLString.type
    ).build())

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_SponsorInterface", listOf("Core_SponsorExhibitor", "Core_Sponsor")
    ).selections(
      SponsorSelections.__root
    ).build(),
    CompiledField.Builder(
      "redirect", Core_Redirect.type
    ).selections(__redirect).build())
}
