/*
 * Holds a GraphQL input that pairs a network type with a profile string. Either field can be left
 * Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_SocialNetworkInput(
  val type: Optional<Core_SocialNetworkEnum> = Optional.Absent,
  val profile: Optional<String> = Optional.Absent
)
