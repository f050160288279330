/*
 * Wraps the core API's meeting-slot queries and its single availability mutation behind suspend
 * functions and one Flow, using an Apollo client injected for the core API. Each read builds a
 * date range, passes the exhibitor and people id lists as present values, and unwraps the event's
 * slot field with requireNotNull, so a null field fails with IllegalArgumentException. Both
 * setters invert setAvailable into isDisabled and send it through the private mutation helper.
 * They differ only in targeting a one-element slot id list or a time range.
 */
package com.dravono.apps.core.data.graphql.core

import app.util.LocalDateRange
import app.util.ZonedDateTimeRange
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import com.dravono.apps.core.graphql.toData
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps no state between calls, so the methods can be called in any order.
 */
class MeetingSlotRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {

    /**
     * Both availability setters go through this single mutation. A GraphQL error surfaces as an
     * exception from toData.
     */
    private suspend fun updatePersonMeetingSlotsDisabled(
        input: Core_UpdatePersonMeetingSlotsDisabledInput
    ) =
        apolloClient.mutation(
            UpdatePersonMeetingSlotsMutation(
                input
            )
        ).execute().toData()

    /**
     * Maps each response of the query flow to one page of at most 40 slots. Pass null afterCursor
     * for the first page, and presentIfNotNull then leaves the after field out. Pass a cursor from
     * an earlier page to fetch the next one.
     */
    fun observeAvailableMeetingSlots(
        eventId: String,
        dateTimeRange: ZonedDateTimeRange,
        exhibitorIds: List<String>,
        peopleIds: List<String>,
        afterCursor: String?,
    ): Flow<AvailableMeetingSlotsQuery.AvailableMeetingSlots> =
        apolloClient.query(
            AvailableMeetingSlotsQuery(
                eventId = eventId,
                dateRange = Core_DateRangeInput(
                    start = Optional.Present(dateTimeRange.startDateTime),
                    end = Optional.Present(dateTimeRange.endDateTime)
                ),
                exhibitorIds = Optional.Present(exhibitorIds),
                peopleIds = Optional.Present(peopleIds),
                cursor = Optional.Present(
                    Core_CursorPaginationInput(
                        after = Optional.presentIfNotNull(afterCursor),
                        first = Optional.Present(40)
                    )
                )
            )
        ).toFlow()
            .map { requireNotNull(it.toData().event.availableMeetingSlots) }

    suspend fun getAvailableMeetingSlotsByDay(
        eventId: String,
        dateRange: LocalDateRange,
        exhibitorIds: List<String>,
        peopleIds: List<String>,
        timezoneId: String,
    ): List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay> {

        // An unknown time zone id makes ZoneId.of throw before any request is sent.
        val zoneId = ZoneId.of(timezoneId)

        // Both bounds are midnight in the event zone, so the end is the start of endDate, not its
        // end. For example, days D1 to D3 in a +02:00 zone become D1 00:00+02:00 to D3
        // 00:00+02:00. first() keeps only the first response and then stops collecting.
        return apolloClient.query(
            AvailableMeetingSlotsByDayQuery(
                eventId = eventId,
                dateRange = Core_DateRangeInput(
                    start = Optional.Present(dateRange.startDate.atStartOfDay(zoneId)),
                    end = Optional.Present(dateRange.endDate.atStartOfDay().atZone(zoneId))
                ),
                exhibitorIds = Optional.Present(exhibitorIds),
                peopleIds = Optional.Present(peopleIds),
                timezone = timezoneId
            )
        ).toFlow()
            .map { requireNotNull(it.toData().event.availableMeetingSlotsByDay) }
            .first()
    }

    /**
     * Returns null when the event has slots data but no nodes. Returns the first node's slot
     * otherwise, and throws if availableMeetingSlots itself is null.
     */
    suspend fun getFirstAvailableMeetingSlot(
        eventId: String,
        exhibitorIds: List<String>,
        peopleIds: List<String>
    ): MeetingSlot? = requireNotNull(
        apolloClient.query(
            FirstAvailableMeetingSlotQuery(
                eventId = eventId,
                exhibitorIds = Optional.Present(exhibitorIds),
                peopleIds = Optional.Present(peopleIds)
            )
        )
            .asFlow()
            .first()
            .event
            .availableMeetingSlots
    )
        .nodes
        .firstOrNull()
        ?.meetingSlot

    /**
     * setAvailable true sends isDisabled false for just this one slot id.
     */
    suspend fun setMeetingSlotAvailable(
        eventId: String,
        slotId: String,
        setAvailable: Boolean
    ) = updatePersonMeetingSlotsDisabled(
        Core_UpdatePersonMeetingSlotsDisabledInput(
            eventId = eventId,
            meetingSlotIds = Optional.Present(listOf(slotId)),
            isDisabled = Optional.Present(setAvailable.not())
        )
    )

    /**
     * Targets slots by time range rather than by id. The conversion keeps the instant, so
     * 10:00+02:00 is sent as 08:00Z.
     */
    suspend fun setTimeRangeAvailable(
        eventId: String,
        timeRange: ZonedDateTimeRange,
        setAvailable: Boolean
    ) = updatePersonMeetingSlotsDisabled(
        Core_UpdatePersonMeetingSlotsDisabledInput(
            eventId = eventId,
            // The range bounds are sent in UTC rather than in the event time zone
            meetingSlotRange = Optional.Present(
                Core_DateRangeInput(
                    start = Optional.Present(
                        timeRange.startDateTime.withZoneSameInstant(
                            ZoneOffset.UTC
                        )
                    ),
                    end = Optional.Present(
                        timeRange.endDateTime.withZoneSameInstant(
                            ZoneOffset.UTC
                        )
                    )
                )
            ),
            isDisabled = Optional.Present(setAvailable.not())
        )
    )

    private companion object
}
