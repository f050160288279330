/*
 * Wraps a people card of simple event persons as one Section card.
 */
package app.home.sections

import app.people.card.PeopleCard
import app.contacts.SimpleEventPerson

data class MembersSection(val wrapped: PeopleCard<SimpleEventPerson>) : Section()
