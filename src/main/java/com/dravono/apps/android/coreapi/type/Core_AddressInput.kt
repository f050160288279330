/*
 * Carries an address as GraphQL input: type is required, and each other field defaults to
 * Optional.Absent, which leaves it out of the request instead of sending null.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_AddressInput(
  val type: Core_AddressEnum,
  val street: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val place: Optional<String?> = Optional.Absent
)
