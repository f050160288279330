/*
 * Models people-list rows: a person row wrapping a profile, or a header row usable as a sticky
 * Header; Nothing lets HeaderRow fit any PeopleRow<T>.
 */
package com.dravono.apps.core.ui.adapter.person

import com.dravono.apps.core.ui.base.recycler.header.Header
import com.dravono.apps.core.ui.model.SimplePersonProfile

sealed class PeopleRow<out T: SimplePersonProfile> {
    data class PersonRow<T: SimplePersonProfile>(val person: T): PeopleRow<T>()
    data class HeaderRow(override val text: String): PeopleRow<Nothing>(), Header
}
