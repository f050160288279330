/*
 * Holds everything the people list needs after one query result is mapped. The nullable fields
 * mark parts that may be absent, such as sections below their thresholds.
 */
package com.dravono.apps.feature.people.list

import app.contacts.SimpleEventPerson
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import people.PeopleHorizontalList
import sorting.PeopleSortOrder

/**
 * This is a plain class with no equals, so two instances compare by identity.
 */
class PeopleListState(
    val people: List<SimpleEventPerson>,
    val recommendedPeople: PeopleHorizontalList?,
    val onlinePeople: PeopleHorizontalList?,
    val filters: List<EventFilter>?,
    val eventTitle: String?,
    val isVisible: Boolean,
    val sortingType: PeopleSortOrder,
    val pageInfoBis: PageInfoBis?,
    val totalCount: Int
    )
