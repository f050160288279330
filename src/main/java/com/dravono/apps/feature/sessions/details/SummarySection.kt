/*
 * Summary section of session details, a SessionSection subtype holding title, image, buttons,
 * bookmark permission, seats, time range, type, place, tags and an optional stream.
 */
package com.dravono.apps.feature.sessions.details

import app.sessions.mapping.SessionButtons
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.time.ZonedDateTime

/**
 * Callers can omit stream and displayStartsAt, which then default to null and true; every other
 * field must be given explicitly.
 */
data class SummarySection(
    val title: String,
    val imageUrl: String?,
    val sessionButtons: SessionButtons,
    val allowBookmarkChange: Boolean,
    val seatsInfo: SeatsInfo,
    val startsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val type: String?,
    val place: PlaceInfo,
    val tags: List<TextTag>?,
    val stream: UniversalVideoStream? = null,
    val showTimeText: Boolean,
    val displayStartsAt: Boolean = true
) : SessionSection()
