/*
 * Wraps a PeopleCard of SimpleUser entries as a PersonCard with its order fixed at 9.
 */
package com.dravono.apps.feature.people.person

import app.contacts.SimpleUser
import app.people.card.PeopleCard

internal data class CommonConnectionsSection(
    val wrapped: PeopleCard<SimpleUser>,
): PersonCard() {
    override val order: Int get() = viewType

    private val viewType = 9
}
