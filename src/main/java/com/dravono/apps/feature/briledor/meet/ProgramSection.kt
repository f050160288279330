/*
 * Sealed set of program entries: a Header with a title or a Slot carrying SlotUiData, so a when
 * over both can be exhaustive.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.feature.briledor.meet.slot.SlotUiData

sealed class ProgramSection {
    data class Header(val title: String) : ProgramSection()
    /**
     * Because this Slot is nested, inside ProgramSection the name refers to it and not to another
     * Slot type in the package.
     */
    data class Slot(val data: SlotUiData) : ProgramSection()
}
