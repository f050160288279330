package sorting

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortFieldEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum

/**
 * How the people list is sorted: the view's own order, by last name or by creation date.
 */
enum class PeopleSortOrder {
    DEFAULT,
    LAST_NAME,
    CREATED_AT;

    companion object {
        /** The order a people list view is configured with; orders the app does not offer map to DEFAULT. */
        fun from(sort: Core_EventPeopleListViewSort): PeopleSortOrder = when (sort) {
            Core_EventPeopleListViewSort.NAME -> LAST_NAME
            Core_EventPeopleListViewSort.CREATED_AT -> CREATED_AT
            else -> DEFAULT
        }

        /** The sort sent with the people query: none for DEFAULT (the view's order), last name ascending, creation date descending. */
        fun toSortInput(order: PeopleSortOrder): Core_EventPeopleSortInput? = when (order) {
            DEFAULT -> null
            LAST_NAME -> Core_EventPeopleSortInput(
                field = Core_EventPeopleSortFieldEnum.LAST_NAME,
                order = Optional.present(Core_SortOrderEnum.ASC),
            )
            CREATED_AT -> Core_EventPeopleSortInput(
                field = Core_EventPeopleSortFieldEnum.CREATED_AT,
                order = Optional.present(Core_SortOrderEnum.DESC),
            )
        }
    }
}
