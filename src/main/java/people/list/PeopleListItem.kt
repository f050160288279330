/*
 * Defines the three row kinds of the people list, each with an id: the loading row uses its class
 * name, a person uses the person's id, and a header uses its text.
 */
package people.list

import app.contacts.SimpleEventPerson

import com.dravono.apps.core.ui.base.WithId

sealed class PeopleListItem : WithId {

    object LoadingItem : PeopleListItem() {
        override val id: String
            get() = LoadingItem::class.java.canonicalName!!
    }

    data class Person(val simpleEventPerson: SimpleEventPerson) : PeopleListItem() {
        override val id: String = simpleEventPerson.id
    }

    data class Header(override val text: String) : PeopleListItem(),
        com.dravono.apps.core.ui.base.recycler.header.Header {
        override val id: String = text
    }
}
