/*
 * Input with a required participant id; message defaults to Absent, so it is left unsent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CreateMeetingParticipantInput(
  val id: String,
  val message: Optional<String> = Optional.Absent,
)
