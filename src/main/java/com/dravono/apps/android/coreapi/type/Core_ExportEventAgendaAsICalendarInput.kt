/*
 * Carries three optional agenda-export flags; Optional.Absent omits a flag entirely, unlike
 * Optional.Present(null), which sends an explicit null.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_ExportEventAgendaAsICalendarInput(
    val includesConfirmedMeetings: Optional<Boolean?> = Optional.Absent,
    val includesPendingMeetings: Optional<Boolean?> = Optional.Absent,
    val includesPlannings: Optional<Boolean?> = Optional.Absent,
)
