/*
 * Holds a titled group of person rows, the total number of people the group stands for, and an
 * optional list type.
 */
package app.people.card

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.core.ui.model.SimplePersonProfile

data class PeopleCard<T : SimplePersonProfile>(
    @StringRes
    val title: Int?,
    val members: List<PeopleRow<T>>,
    val totalCount: Int,
    val identifier: PersonListType? = null,
) {
    /**
     * For example, totalCount 12 with 5 members gives true, and a count at or below the row count
     * gives false.
     */
    val hasMore: Boolean = totalCount > members.size
}
