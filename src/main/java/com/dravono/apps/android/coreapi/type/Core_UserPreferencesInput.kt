/*
 * Input object for user preferences where every flag is an Apollo Optional defaulting to Absent,
 * so only flags the caller sets are serialized into the request.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(false) sends an explicit false, whereas Absent leaves that preference out of
 * the input entirely.
 */
data class Core_UserPreferencesInput(
  val hideConnections: Optional<Boolean> = Optional.Absent,
  val pushNewConnectionRequest: Optional<Boolean> = Optional.Absent,
  val pushNewConnection: Optional<Boolean> = Optional.Absent,
  val pushNewMeetingRequest: Optional<Boolean> = Optional.Absent,
  val pushChatNewMessage: Optional<Boolean> = Optional.Absent,
  val emailNewConnectionRequest: Optional<Boolean> = Optional.Absent,
  val emailNewsletter: Optional<Boolean> = Optional.Absent,
  val emailActivitiesReminder: Optional<Boolean> = Optional.Absent,
  val emailRequestsReminder: Optional<Boolean> = Optional.Absent,
  val hidePresenceStatus: Optional<Boolean> = Optional.Absent,
)
