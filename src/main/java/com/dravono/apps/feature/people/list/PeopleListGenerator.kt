/*
 * Converts a full people-list query result into a PeopleListState for one event. The title and
 * visibility flag come from the event config, while the people, filters, sort, paging and the two
 * optional sections come from the view. Both section generators get the same event id as the main
 * list, so every person is mapped the same way.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.android.coreapi.PeopleListQuery
import person.mapping.EventPersonMapper
import sorting.PeopleSortOrder
import javax.inject.Inject

class PeopleListGenerator @Inject constructor(
    private val eventPersonConverter: EventPersonMapper,
    private val recommendedPeopleGenerator: RecommendedPeopleGenerator,
    private val onlinePeopleGenerator: OnlinePeopleGenerator
) {

    fun map(data: PeopleListQuery.Data, eventId: String): PeopleListState {

        val title = data.eventConfig.title
        val isVisibleAsAttendee = data.eventConfig.isVisibleAsAttendee

        // The raw sort value from the view is turned into a PeopleSortOrder here.
        val sortingType = PeopleSortOrder.from(data.view.eventPeopleListSort)
        val peopleCollection = data.view.eventPeople

        val people = peopleCollection.nodes.map { node ->
            eventPersonConverter.mapForEvent(node.basicEventPersonInfo, eventId)
        }

        // When the view has no filters this stays null rather than an empty list, and that null is
        // passed on to the state.
        val filters = data.view.filters?.map {
            it.eventFilter
        }


        val pageInfo = peopleCollection.pageInfo.pageInfoBis
        val totalCount = peopleCollection.totalCount
        val recommendedPeople = recommendedPeopleGenerator.generate(data.view.recommendedPeople, eventId)
        val onlinePeople = onlinePeopleGenerator.generate(data.view.onlinePeople, eventId)

        // The arguments are positional, so they must follow the order of PeopleListState's
        // constructor parameters.
        return PeopleListState(people, recommendedPeople, onlinePeople, filters, title, isVisibleAsAttendee, sortingType, pageInfo, totalCount)
    }

}
