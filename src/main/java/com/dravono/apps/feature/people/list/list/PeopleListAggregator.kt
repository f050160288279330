/*
 * Builds the people list by putting the recommended row, then the online row, ahead of the items
 * returned by PeopleGrouper; a null row is left out.
 */
package com.dravono.apps.feature.people.list.list

import javax.inject.Inject
import people.PeopleHorizontalList
import people.PeopleListItem

class PeopleListAggregator
@Inject
constructor(
  peopleListAggregationSorter: PeopleGrouper,
) {
  private val aggregationSorter: PeopleGrouper = peopleListAggregationSorter

  private fun listOfGroups(
    recommendedPeople: PeopleHorizontalList?,
    onlinePeople: PeopleHorizontalList?
  ): List<PeopleListItem> {
    return buildList {
      recommendedPeople?.let { add(it) }
      onlinePeople?.let { add(it) }
    }
  }

  fun aggregate(
    items: List<PeopleListItem>,
    recommendedPeople: PeopleHorizontalList?,
    onlinePeople: PeopleHorizontalList?
  ): List<PeopleListItem> {
    val sortedItems = aggregationSorter.groupPeople(items)
    // The rows go first, so with both rows present and three grouped items the result holds five
    // entries.
    return buildList {
      addAll(listOfGroups(recommendedPeople, onlinePeople))
      addAll(sortedItems)
    }
  }
}
