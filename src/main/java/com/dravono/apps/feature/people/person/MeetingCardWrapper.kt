/*
 * Adapts a MeetingCard into a PersonCard with order 2, using its name as the id.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.MeetingCard

data class MeetingCardWrapper(val wrapped: MeetingCard) : PersonCard() {
    override val order = 2
    override val id = wrapped.name
}
