/*
 * Turns people rows into a sectioned list: it keeps only the person rows, buckets them by their
 * profile's aggregation value and puts a text header before each bucket, with the null bucket
 * last. A header shows the text, the date in short format, or a string resource when there is no
 * value. If every person lacks a value, the rows come back with no header; an empty input gives an
 * empty list.
 */
package com.dravono.apps.feature.people.list.list

import app.presentation.mapping.AggregationDateValue
import app.presentation.mapping.AggregationTextValue
import app.presentation.mapping.AggregationValue
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.people.PeopleStringRes
import app.date.format.AdjustingDateFormatter
import app.date.format.DateFormatPattern
import people.PeopleListItem
import people.PersonItemRow
import people.TextHeader
import java.time.ZonedDateTime
import javax.inject.Inject

class PeopleGrouper @Inject constructor(
  private val stringResourceProvider: ResourceWrapper,
  private val dateFormatter: AdjustingDateFormatter,
) {
  fun groupPeople(items: List<PeopleListItem>): List<PeopleListItem> {
    val persons = items.filterIsInstance<PersonItemRow>()
    // groupBy keeps the order in which each aggregation first appears, and sortedWith is stable,
    // so groups with a value stay in that order ahead of the null group.
    val groupPeopleByAggregation = persons.groupBy { it.simplePersonProfile.aggregation }
    return when {
      isSingleGroup(groupPeopleByAggregation) -> groupPeopleByAggregation.values.first()
      else -> flattenGroups(groupPeopleByAggregation)
    }
  }

  private fun flattenGroups(aggregationToPeopleMap: Map<AggregationValue?, List<PersonItemRow>>): List<PeopleListItem> {
    val result = mutableListOf<PeopleListItem>()

    aggregationToPeopleMap
      .asSequence()
      .sortedWith(NullKeysLastComparator())
      .forEach { (aggregation, people) ->
        result += toListItem(aggregation)
        result += people
      }

    return result
  }

  private fun isSingleGroup(groupPeopleByAggregation: Map<AggregationValue?, List<PersonItemRow>>) =
    groupPeopleByAggregation.size == 1 && groupPeopleByAggregation.keys.first() == null

  private fun toListItem(aggregation: AggregationValue?) = when (aggregation) {
    null -> TextHeader(stringResourceProvider.getString(PeopleStringRes.noAggregationHeader))
    is AggregationTextValue -> TextHeader(aggregation.text)
    is AggregationDateValue -> TextHeader(formatDate(aggregation.date))
  }

  private fun formatDate(date: ZonedDateTime) = dateFormatter.format(date, DateFormatPattern.DATE_SHORT)

  class NullKeysLastComparator<T> : Comparator<T> {
    override fun compare(e1: T, e2: T): Int {
      @Suppress("UNCHECKED_CAST")
      val t1 = e1 as Map.Entry<AggregationValue?, List<PersonItemRow>>
      @Suppress("UNCHECKED_CAST")
      val t2 = e2 as Map.Entry<AggregationValue?, List<PersonItemRow>>
      // Compares the two "has a key" flags in reverse order: a set t1 against a null t2 gives
      // compareValues(false, true) = -1, so t1 comes first; two set keys or two null keys give 0.
      return compareValues(t2.key != null, t1.key != null)
    }
  }
}
