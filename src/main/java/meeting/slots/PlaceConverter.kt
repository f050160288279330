/*
 * Copies the fields of an API meeting place into the app's own place data, one to one.
 */
package meeting.slots

import com.dravono.apps.android.coreapi.fragment.MeetingPlace
import javax.inject.Inject

class PlaceConverter @Inject constructor() {
    fun convert(place: MeetingPlace) = PlaceData(
            id = place.id,
            name = place.name,
            group = place.group,
            capacity = place.capacity,
            isVirtual = place.isVirtual
    )
}
