/*
 * Describes the GraphQL union Core_SponsorUnion, whose members are the Core_Sponsor and
 * Core_SponsorExhibitor types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_SponsorUnion {
  companion object {
    val type: UnionType = UnionType("Core_SponsorUnion",
        Core_Sponsor.type, Core_SponsorExhibitor.type)
  }
}
