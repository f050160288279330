/*
 * A data-free list item, shared as one instance.
 */
package com.dravono.apps.feature.briledor.meet.meeting

internal object PlaceholderMeetingItem : MeetingListItem()
