/*
 * A list header for one day, holding its display text, date and bulk-action button state.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.base.recycler.header.Header
import java.time.LocalDate

data class DayHeader(override val text: String, val day: LocalDate, val toggleButtonState: DayBulkAction) : MeetingListItem(), Header,
    WithId {
    /**
     * The id is the formatted text, so two days that format to the same text would get equal ids.
     */
    override val id: String = text

    override fun toString(): String = "Header(text=$text, day=$day, toggleButtonState=$toggleButtonState)"
}
