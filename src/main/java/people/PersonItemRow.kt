package people

import app.contacts.SimpleEventPerson

/**
 * A list entry for one person; two rows for the same person share an id.
 */
data class PersonItemRow(
    val simplePersonProfile: SimpleEventPerson
) : PeopleListItem() {
    override val id: String
        get() = simplePersonProfile.id
}
