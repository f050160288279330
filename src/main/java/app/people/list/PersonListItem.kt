/*
 * Rows for the person list: a loading placeholder whose id is its canonical class name, or a
 * wrapped profile. T is covariant, so LoadingItem (typed on Nothing) fits a list of any profile
 * type.
 */
package app.people.list

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.SimplePersonProfile

sealed class PersonListItem<out T> : WithId where T : SimplePersonProfile {
    object LoadingItem : PersonListItem<Nothing>() {
        override val id: String
            get() = LoadingItem::class.java.canonicalName!!
    }

    data class Person<T> constructor(val simpleProfile: T) : PersonListItem<T>() where T : SimplePersonProfile {
        override val id = simpleProfile.id
    }
}
