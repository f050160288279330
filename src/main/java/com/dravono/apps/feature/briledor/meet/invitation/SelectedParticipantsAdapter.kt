package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

/**
 * The selected people above the search results; tapping one removes it.
 */
internal class SelectedParticipantsAdapter(
    appColoringProvider: ColoringStorage,
    onParticipantRemoved: (String) -> Unit,
) : ColoringAdapter<SelectedPerson>(
    ParticipantDiffCallback,
    appColoringProvider,
    ParticipantDelegateFactory.create(onParticipantRemoved),
)
