/*
 * Row for the past-meetings switch, holding whether past items are shown.
 */
package com.dravono.apps.feature.briledor.schedule

data class PastMeetingToggle(val enablePastItems: Boolean) : ScheduleItem()
