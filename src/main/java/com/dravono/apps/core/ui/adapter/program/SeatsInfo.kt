package com.dravono.apps.core.ui.adapter.program

/**
 * Provide information about seats at an event like:
 * - How many seats are available if we put a limit.
 * - Whether the event has unlimited seats.
 */
sealed class SeatsInfo {
    abstract fun isAvailable(): Boolean

    /**
     * Always available, whatever the bookmark count.
     */
    object Unlimited : SeatsInfo() {
        override fun isAvailable() = true
    }

    data class WithLimit(
        /** How many seats are available to book the event *in total* */
        val limit: Int,
        /**
         * How many seats are still available for others to book the event
         * (i.e.: `limit` - sum(all attendees))
         */
        val seatsLeft: Int,
    ) : SeatsInfo() {
        /**
         * Zero or negative seatsLeft both count as unavailable.
         */
        override fun isAvailable() = seatsLeft > 0
    }
}
