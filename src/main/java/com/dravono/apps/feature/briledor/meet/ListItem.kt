package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.feature.briledor.meet.slot.SlotUiData

/**
 * Rows of a meeting card's slot grid: a date header, or one slot of that date.
 */
sealed class ListItem {
    data class Header(val title: String) : ListItem()

    data class SlotListItem(val data: SlotUiData) : ListItem()
}
