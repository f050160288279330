/*
 * Copies a meeting's roundtable component into RoundtableData, renaming the time and background
 * image fields.
 */
package app.meetings

import com.dravono.apps.android.coreapi.fragment.Meeting

import javax.inject.Inject

class RoundtableDataConverter @Inject constructor() {
    fun convert(roundtable: Meeting.Roundtable): RoundtableData {
        val data = roundtable.roundtableComponent
        return RoundtableData(
                startDateTime = data.availableAt,
                endDateTime = data.availableUntil,
                canJoin = data.canJoin ?: false,
                audioOnly = data.audioOnly,
                canModerate = data.canModerate ?: false,
                moderatedStage = data.moderatedStage,
                backgroundImageUrl = data.videoBackgroundImageUrl,
        )
    }
}
