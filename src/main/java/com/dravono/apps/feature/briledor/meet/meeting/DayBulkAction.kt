/*
 * Three bulk actions for a day: make all unavailable, make all available, hide.
 */
package com.dravono.apps.feature.briledor.meet.meeting

enum class DayBulkAction {
    MAKE_ALL_UNAVAILABLE,
    MAKE_ALL_AVAILABLE,
    HIDE;
}
