/*
 * Input object for setting the disabled flag on meeting slots; only eventId is required.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_UpdatePersonMeetingSlotsDisabledInput(
  val eventId: String,
  val personId: Optional<String?> = Optional.Absent,
  val meetingSlotIds: Optional<List<String>?> = Optional.Absent,
  val meetingSlotRange: Optional<Core_DateRangeInput?> =
      Optional.Absent,
  val isDisabled: Optional<Boolean?> = Optional.Absent,
)
