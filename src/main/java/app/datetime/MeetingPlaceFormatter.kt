/*
 * Builds the display text for a meeting place from its optional group and its name.
 */
package app.datetime

import com.dravono.apps.android.coreapi.fragment.MeetingPlace

import javax.inject.Inject

class MeetingPlaceFormatter @Inject constructor() {
    fun formatPlace(place: MeetingPlace): String {
        return formatGroupAndName(place.group, place.name)
    }

    /**
     * With a null group the name alone is returned; otherwise group, a separator and name.
     */
    fun formatGroupAndName(group: String?, name: String): String {
        return group?.let { nonNullGroup -> "$nonNullGroup \u2022 $name" } ?: name
    }
}
