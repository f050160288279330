/*
 * Card model holding a name, its list items and a flag for more slots.
 */
package com.dravono.apps.feature.briledor.meet

data class MeetingCard(val name: String, val items: List<ListItem>, val seeMoreSlots: Boolean)
