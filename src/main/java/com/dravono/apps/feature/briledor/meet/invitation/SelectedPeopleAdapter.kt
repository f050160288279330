/*
 * Recycler adapter for selected people that combines the id-based diff callback, the coloring
 * storage and the row delegate that reports removals.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

internal class SelectedPeopleAdapter(
    appColoringProvider: ColoringStorage,
    onParticipantRemoved: (String) -> Unit,
) : ColoringAdapter<SelectedPerson>(
        ParticipantDiffCallback,
        appColoringProvider,
        ParticipantDelegateFactory.create(onParticipantRemoved),
    )
