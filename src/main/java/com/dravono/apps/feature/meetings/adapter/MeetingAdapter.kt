/*
 * Defines the meeting details list adapter by handing ColoringAdapter a fixed set of row
 * delegates, the shared diff callback and the coloring storage. The same callbacks object goes to
 * each delegate that takes one. The coloring storage is passed both as the adapter's coloring
 * observable and to the delegates that tint their views.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.feature.meetings.MeetingItem

class MeetingAdapter(
        appColoringProvider: ColoringStorage,
        callbacks: MeetingAdapterCallbacks
) : ColoringAdapter<MeetingItem>(
        diffCallback = MeetingItemDiffCallback,
        coloringObservable = appColoringProvider,
        delegates = arrayOf(
                MeetingDelegates.createMeetingDelegate(callbacks, appColoringProvider),
                createUserParticipantDelegate(callbacks, appColoringProvider),
                createSeparatorDelegate(),
                createEmptyHeaderDelegate(),
                MeetingDelegates.createFeedbackDelegate(callbacks, appColoringProvider),
                createActionsDelegate(callbacks, appColoringProvider),
                createExhibitorParticipantDelegate(callbacks, appColoringProvider)
        )
)
