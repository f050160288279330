/*
 * Holds the main event of a program for display: its id, title, bookmark data, zoned start and end
 * times, an optional banner URL and description, and seat information.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.BookmarkData
import com.dravono.apps.core.ui.adapter.program.SeatsInfo

import java.time.ZonedDateTime

data class ProgramMainEventData(val eventId:String, val title: String,
                                 val bookmark: BookmarkData,
                                 val startDate: ZonedDateTime,
                                 val endDate: ZonedDateTime,
                                 val bannerUrl: String?,
                                 val seatsInfo: SeatsInfo,
                                 val description: String?)
