/*
 * Holds a schedule section header whose shown text is its title with the first character
 * upper-cased.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(
        private val title: String
) : ScheduleItem(), Header {

    /**
     * For example "monday" is shown as "Monday"; an empty title stays empty.
     */
    override val text: String
        get() = title.replaceFirstChar { it.uppercase() }

    override fun toString(): String = "Header(title=$title)"
}
