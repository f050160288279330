/*
 * Builds the members card of an exhibitor from the members query result, mapping each person
 * through EventPersonMapper for the given event.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.feature.bravano.ExhibitorStrings
import app.people.card.PeopleCard
import person.mapping.EventPersonMapper
import app.home.sections.MembersSection
import javax.inject.Inject

class ExhibitorMembersSectionMapper @Inject constructor(
    private val eventPersonConverter: EventPersonMapper
) {
    /**
     * An empty nodes list yields null, but null nodes are dropped only afterwards, so a list
     * holding only nulls still gives a card with no rows. totalCount comes from the query, not
     * from the row count.
     */
    fun mapMembers(members: ExhibitorQuery.ExhibitorMembers, eventId: String) =
        members.nodes.takeIf { it.isNotEmpty() }?.let { memberNodes ->
            MembersSection(
                PeopleCard(
                    title = ExhibitorStrings.membersTitle,
                    members = memberNodes.filterNotNull().map { node ->
                        PeopleRow.PersonRow(
                            eventPersonConverter.mapForEvent(node.basicEventPersonInfo, eventId)
                        )
                    },
                    totalCount = members.totalCount
                )
            )
        }
}
