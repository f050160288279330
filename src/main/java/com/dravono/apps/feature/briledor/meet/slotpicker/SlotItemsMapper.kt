package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.data.pagination.PaginatedListWithState
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.feature.briledor.meet.slot.SlotUiMapper
import java.time.ZoneId
import javax.inject.Inject
import meeting.slots.SlotData

/**
 * Maps paginated slot data and UI state into a list of [SlotListItem] items for the slot picker.
 *
 * This mapper:
 * - Converts domain [SlotData] items to UI [AvailableSlot] items
 * - Adds appropriate UI state items (placeholder, loading, empty) based on [PaginationState]
 */
class SlotItemsMapper @Inject constructor(
    private val slotUiConverter: SlotUiMapper,
) {

    /**
     * Maps a paginated list of slots into UI-ready [SlotListItem] items.
     *
     * @param paginatedListWithState The paginated slot data with loading state
     * @param currentTimezone The zone ID to use for displaying slot times
     * @return List of [SlotListItem] items ready for display in the list
     */
    fun mapSlots(
        paginatedListWithState: PaginatedListWithState<SlotData>,
        currentTimezone: ZoneId
    ): List<SlotListItem> {
        // Each slot is converted with the given zone, so the displayed times follow the timezone
        // currently chosen.
        val slots = paginatedListWithState.data
        // Slots come first, followed by the items for the current pagination state
        val slotItems = slots.map { slot -> AvailableSlot(slotUiConverter.toUiData(slot, currentTimezone)) }
        // Whether any slots exist matters only for the Loaded state, where it decides if the empty
        // item is shown.
        val paginationItems = buildStateItems(paginatedListWithState.state, slotItems.isNotEmpty())
        // A null state list adds nothing, so Idle and Error show only the slots already loaded.
        return slotItems + (paginationItems ?: emptyList())
    }

    /**
     * Returns null when the state contributes no extra rows.
     */
    private fun buildStateItems(state: PaginationState, thereAreSomeSlots: Boolean): List<SlotListItem>? {
        return when (state) {
            PaginationState.HasNextPage,
            is PaginationState.LoadingInitialDataError,
            is PaginationState.LoadingNextPageDataError -> null
            // Several placeholder rows while the slots are loading
            PaginationState.LoadingFirstPage -> (0 until 3).map { PlaceholderItem }
            PaginationState.LoadingNextPage -> listOf(SlotLoadingItem)
            PaginationState.NoNextPage -> {
                // The empty item appears only when loading finished and the list holds no slots at
                // all.
                if (thereAreSomeSlots) {
                    null
                } else {
                    listOf(SlotEmptyItem)
                }
            }
        }
    }
}
