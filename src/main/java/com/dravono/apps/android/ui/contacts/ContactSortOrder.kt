/*
 * Lists the contact sort orders, gives each a new sorter instance, and parses stored names back
 * into an order.
 */
package com.dravono.apps.android.ui.contacts

import sorting.BaseSorter
import sorting.CompanySorter
import sorting.DateSorter
import sorting.LastNameSorter
import sorting.NameSorter

/**
 * The different possible types of order used to sort the list of contacts.
 */
enum class ContactSortOrder {
    NAME, LAST_NAME, COMPANY, DATE;

    fun createSorter(): BaseSorter<*> = when (this) {
        NAME -> NameSorter()
        LAST_NAME -> LastNameSorter()
        COMPANY -> CompanySorter()
        DATE -> DateSorter()
    }

    companion object {
        /**
         * Any string that is not an exact constant name, including one in different case, falls
         * back to NAME.
         */
        fun parse(value: String): ContactSortOrder =
            try {
                valueOf(value)
            } catch (e: Exception) {
                NAME
            }
    }
}
