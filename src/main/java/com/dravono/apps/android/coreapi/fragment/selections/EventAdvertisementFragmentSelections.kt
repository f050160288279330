/*
 * Describes an advertisement whose fields depend on its concrete type: the exhibitor and redirect
 * URL kinds each pull their fields from their own selection object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object EventAdvertisementFragmentSelections {
  /**
   * Only __typename is read directly. An advertisement of any other type gets no fields beyond it,
   * since each fragment lists just its one type.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_ExhibitorAdvertisement", listOf("Core_ExhibitorAdvertisement")).selections(ExhibitorAdvertisementFragmentSelections.__root).build(),
  CompiledFragment.Builder("Core_RedirectUrlAdvertisement", listOf("Core_RedirectUrlAdvertisement")).selections(RedirectUrlAdvertisementFragmentSelections.__root).build()
)
}
