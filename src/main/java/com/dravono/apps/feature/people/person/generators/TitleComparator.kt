package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.PersonCard

/**
 * Compares elements based on the order property.
 */
class TitleComparator<T : PersonCard> : Comparator<T> {
    /**
     * Lower order comes first. Equal orders return 0, so a stable sort keeps them in input order.
     */
    override fun compare(a: T, b: T): Int = compareValues(a.order, b.order)
}
