/*
 * A list entry holding a row of people of one kind, plus a total count that is stored separately
 * from the list's size.
 */
package people

import app.contacts.SimpleEventPerson

data class PeopleHorizontalList(
    val people: List<SimpleEventPerson>,
    val secondaryActionText: String?,
    val peopleType: PeopleType,
    val totalCount: Int
) : PeopleListItem() {
    /**
     * Every instance returns this same id, the class's canonical name, whatever people it holds.
     */
    override val id: String
        get() = PeopleHorizontalList::class.java.canonicalName!!
}
