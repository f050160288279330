/*
 * List item holding whether empty slots are shown, bound to a switch row.
 */
package com.dravono.apps.feature.briledor.meet.meeting

data class DisplayEmptySlots(val display: Boolean): MeetingListItem()
