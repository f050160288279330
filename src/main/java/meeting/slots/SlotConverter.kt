/*
 * Converts an API meeting slot into slot data and maps each of its places through the place
 * converter.
 */
package meeting.slots

import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import javax.inject.Inject

class SlotConverter @Inject constructor(private val placeConverter: PlaceConverter) {
    /**
     * Null place entries are dropped before conversion, so the result can hold fewer places than
     * the source.
     */
    fun convert(slot: MeetingSlot) = SlotData(
            id = slot.id,
            beginsAt = slot.starts,
            endsAt = slot.ends,
            places = slot.places.filterNotNull().map { placeConverter.convert(it.meetingPlace) }
    )
}
