/*
 * Supplies the carousel with person pages built from a list of entities plus an optional event id,
 * and is parcelled whole into the navigation arguments. remove replaces the list, so count, item
 * ids and created fragments all follow the shortened list afterwards.
 */
package com.dravono.apps.feature.people

import android.os.Parcelable
import androidx.annotation.Keep
import app.contacts.PersonEntity
import app.contacts.SimplePersonData
import com.dravono.apps.core.common.hashCode64
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.people.person.PersonFragment
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PeopleFragmentFactory(
    private var users: List<PersonEntity>,
    private val eventId: String?
) : FragmentFactory<PersonFragment>, Parcelable {

    override val count: Int get() = users.size
    /**
     * Item ids are 64-bit hashes of the entity id; an index outside 0 until size gives -1, and an
     * empty list gives -1 for any index.
     */
    override fun getItemId(index: Int): Long = if (index in 0..users.size - 1) users[index].id.hashCode64() else -1L
    override fun contains(itemId: Long): Boolean = users.any { itemId == it.id.hashCode64() }
    override fun remove(index: Int) {
        // Copies every item except the one at index, so later items shift down: removing 1 from
        // [a, b, c] leaves [a, c]; an out-of-range index leaves the contents unchanged.
        users = users.foldIndexed(mutableListOf()) { idx, list, item -> list.also { if (idx != index) list += item } }

    }

    override fun createFragment(index: Int): PersonFragment = PersonFragment.newInstance(users[index], eventId)

    companion object {
        fun createFromUserIds(userIds: List<String>, eventId: String?): PeopleFragmentFactory {
            return userIds
                .asSequence()
                .map { userId ->
                    PersonEntity.UserEntity(userId, SimplePersonData("", "", null, null, null), null)
                }
                .toList()
                .let { users -> PeopleFragmentFactory(users, eventId) }
        }
    }
}
