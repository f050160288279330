/*
 * Converts the API roundtable fragment into the app's RoundtableComponent.
 */
package app.di.sessions

import javax.inject.Inject
import video.StageType

class RoundtableInfoMapper @Inject constructor() {

    fun toRoundtableInfo(
        roundtableComponent: com.dravono.apps.android.coreapi.fragment.RoundtableComponent?
    ): RoundtableComponent? {
        // A null fragment yields null. Otherwise a null canJoin or canModerate becomes false, and
        // audioOnly chooses ROUNDTABLE_AUDIO over ROUNDTABLE.
        return if (roundtableComponent == null) null
        else RoundtableComponent(
            canJoin = roundtableComponent.canJoin ?: false,
            canModerate = roundtableComponent.canModerate ?: false,
            callType = if (roundtableComponent.audioOnly) StageType.ROUNDTABLE_AUDIO else StageType.ROUNDTABLE,
            startDateTime = roundtableComponent.availableAt,
            endDateTime = roundtableComponent.availableUntil,
            videoBackgroundImageUrl = roundtableComponent.videoBackgroundImageUrl
        )
    }

}
