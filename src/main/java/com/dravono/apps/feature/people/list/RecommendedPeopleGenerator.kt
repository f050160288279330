/*
 * Builds the recommended-people section from an optional query part. generate handles a part that
 * is missing, and buildSection handles one with a zero count. Both cases give null, so the caller
 * sees a single null for "no section".
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.people.PeopleStringRes
import person.mapping.EventPersonMapper
import people.PeopleHorizontalList
import people.PeopleType
import javax.inject.Inject

class RecommendedPeopleGenerator @Inject constructor(
    private val eventPersonConverter: EventPersonMapper,
    private val stringResourceProvider: ResourceWrapper
) {

    private fun buildSection(recommendedPeople: PeopleListQuery.RecommendedPeople, eventId: String): PeopleHorizontalList? {
        // Unlike the online section, any non-zero count shows this section; for example, a count
        // of 1 already gives a section.
        return if (recommendedPeople.totalCount != 0) {
            PeopleHorizontalList(
                people = recommendedPeople.nodes.map {
                    eventPersonConverter.mapForEvent(it.basicEventPersonInfo, eventId)
                },
                secondaryActionText = stringResourceProvider.getString(PeopleStringRes.recommendedPeopleTitle),
                peopleType = PeopleType.RECOMMENDED,
                totalCount = recommendedPeople.totalCount
            )
        } else null
    }

    /**
     * The return type is inferred as PeopleHorizontalList?, which is null when the query part is
     * missing or its count is zero.
     */
    fun generate(recommendedPeople: PeopleListQuery.RecommendedPeople?, eventId: String) =
        recommendedPeople?.let {
            buildSection(it, eventId)
        }
}
