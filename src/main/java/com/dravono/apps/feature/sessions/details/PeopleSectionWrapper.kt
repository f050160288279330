/*
 * Wraps a people card as a session section. Its id is the card's identifier, or the shared
 * class-name id when the card has no identifier.
 */
package com.dravono.apps.feature.sessions.details

import app.people.card.PeopleCard
import app.contacts.SimpleEventPerson

data class PeopleSectionWrapper(
    val wrapped: PeopleCard<SimpleEventPerson>
) : SessionSection() {
    override val id: String = wrapped.identifier?.toString() ?: super.id
}
