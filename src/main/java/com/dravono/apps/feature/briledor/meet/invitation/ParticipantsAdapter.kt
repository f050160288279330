package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.core.ui.base.recycler.adapter.NoOpDiffCallback

/**
 * Search results of the picker: section headers, people (tap toggles), loading rows and
 * see-more/retry rows.
 */
internal class ParticipantsAdapter(
    appColoringProvider: ColoringStorage,
    onParticipantClicked: (String) -> Unit,
    onLoadMoreClicked: (SeeMoreType) -> Unit,
) : ColoringAdapter<InvitationRow>(
    NoOpDiffCallback(),
    appColoringProvider,
    createHeaderDelegate(),
    createIncludedPersonDelegate(),
    createSlotDelegate(appColoringProvider, onParticipantClicked),
    createLoadMoreDelegate(onLoadMoreClicked),
)
