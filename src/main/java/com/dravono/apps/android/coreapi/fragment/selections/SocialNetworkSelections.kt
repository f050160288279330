/*
 * Gives the Apollo runtime the SocialNetwork fragment's two fields, a string profile and a
 * Core_SocialNetworkEnum type; neither is marked notNull, so both may be null.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object SocialNetworkSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = Core_SocialNetworkEnum.type
    ).build()
  )}
