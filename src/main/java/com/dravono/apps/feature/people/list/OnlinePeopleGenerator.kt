/*
 * Turns the online-people part of a people-list query result into a horizontal list section, or
 * into no section when too few people are online. Each node is mapped with the given event id, and
 * the title text comes from a string resource.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.people.PeopleStringRes
import person.mapping.EventPersonMapper
import people.PeopleHorizontalList
import people.PeopleType
import javax.inject.Inject

class OnlinePeopleGenerator @Inject constructor(
    private val eventPersonConverter: EventPersonMapper,
    private val stringResourceProvider: ResourceWrapper
) {

    companion object

    // The online section is only shown when more than five people are online.
    fun generate(onlinePeople: PeopleListQuery.OnlinePeople, eventId: String): PeopleHorizontalList? {
        // The check uses the query's totalCount, not nodes.size: a count of 5 gives null, while 6
        // gives a section. The section keeps that total, so it may hold fewer mapped people than
        // totalCount says.
        return if (onlinePeople.totalCount > 5) {
            PeopleHorizontalList(
                people = onlinePeople.nodes.map {
                    eventPersonConverter.mapForEvent(it.basicEventPersonInfo, eventId)
                },
                secondaryActionText = stringResourceProvider.getString(PeopleStringRes.onlinePeopleTitle),
                peopleType = PeopleType.ONLINE,
                totalCount = onlinePeople.totalCount
            )
        } else null
    }
}
