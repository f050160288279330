/*
 * Turns a program's people list into a single speakers card, with a header row for each person
 * type followed by that type's person rows. Groups keep the order in which each type first
 * appears. The card's total count comes from the input and not from the number of rows built.
 */
package app.di.factories

import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.core.ui.adapter.person.PeopleRow.HeaderRow
import com.dravono.apps.core.ui.adapter.person.PeopleRow.PersonRow
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import com.dravono.apps.feature.sessions.details.ProgramPeople
import app.navigation.AppResources
import javax.inject.Inject
import app.contacts.SimpleEventPerson
import app.people.card.PeopleCard
import app.people.card.PersonListType

class SpeakerSectionMapper @Inject constructor(
    private val stringResourceProvider: ResourceWrapper
) {
    fun buildSections(people: ProgramPeople): PeopleSectionWrapper? {
        // All people with a null type share one group whose header uses the default speaker group
        // string. For example, types [null, "Host", null] give a default header with two people,
        // then a "Host" header with one.
        val sections = people.list
            .groupBy { it.type }
            .map { (label, speakers) ->
                mutableListOf<PeopleRow<SimpleEventPerson>>(
                    HeaderRow(
                        text = label
                            ?:stringResourceProvider.getString(AppResources.defaultSpeakerGroup) ,
                    ),
                ).apply {
                    addAll(
                        speakers.map {
                            PersonRow(
                                person = it,
                            )
                        },
                    )
                }
            }

        val sessionSpeakersToDisplay: List<PeopleRow<SimpleEventPerson>>? = sections.flatten().nullIfEmptyCollection()

        // The inner return leaves buildSections with the card. When the flattened list comes back
        // null, the function returns null and no card is built.
        return sessionSpeakersToDisplay
            ?.let {
                return PeopleSectionWrapper(
                    PeopleCard(
                        title = null,
                        members = it,
                        totalCount = people.totalCount,
                        identifier = PersonListType.SPEAKERS,
                    ),
                )
            }
    }
}
