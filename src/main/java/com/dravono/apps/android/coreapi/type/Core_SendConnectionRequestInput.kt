/*
 * Holds the GraphQL input for sending a connection request. userId is required, and any field left
 * as Optional.Absent is not sent at all.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_SendConnectionRequestInput(
  val userId: String,
  val eventId: Optional<String> = Optional.Absent,
  val communityId: Optional<String> = Optional.Absent,
  val message: Optional<String> = Optional.Absent,
  val matchingScore: Optional<Double> = Optional.Absent
)
