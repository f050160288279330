/*
 * Turns an event or community person record into a PersonProfile for display. Both kinds get their
 * cards from the items generator and a rating hint resolved from the connection's rating and
 * connection time. Only event people get more: past meetings and a block menu when they are known
 * not to be the viewer, and an editable profile with event-scoped custom fields when they are the
 * viewer.
 */
package com.dravono.apps.feature.people.person

import app.contacts.PostalAddress
import app.data.factories.CommunityPersonDomainData
import app.data.factories.EventPersonBase
import app.data.factories.EventPersonDomainData
import app.data.factories.ProfileDomainData
import app.people.di.EditableCustomFields
import app.people.di.EditableProfile
import app.people.di.EventContext
import com.dravono.apps.feature.people.person.generators.DetailsCardSectionGenerator
import com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGenerator
import com.dravono.apps.feature.people.person.generators.PersonItemsGenerator
import com.dravono.apps.feature.people.person.generators.RatingVisibilityResolver
import javax.inject.Inject

class PersonDataLoader @Inject constructor(
    private val peopleCustomFieldsGenerator: PeopleCustomFieldsGenerator,
    private val rateHintStateGenerator: RatingVisibilityResolver,
    private val personCardGenerator: PersonItemsGenerator,
    private val detailsCardFromProfileGenerator: DetailsCardSectionGenerator
) {

    /**
     * Copies profile fields one to one into an EditableProfile. Social media comes from the
     * details section, so a null section leaves it null, and the address is converted only when
     * present.
     */
    private fun buildPersonDetails(
        profile: ProfileDomainData,
        detailsCardSection: DetailsSection?,
        editableCustomFields: EditableCustomFields?
    ): EditableProfile {
        val social = detailsCardSection?.socialMedia
        return EditableProfile(
            firstName = profile.firstName,
            lastName = profile.lastName,
            email = profile.email,
            imageUrl = profile.photoUrl,
            job = profile.jobTitle,
            company = profile.organization,
            biography = profile.biography,
            socialMedia = social,
            mobileNumber = profile.mobilePhone,
            landlineNumber = profile.landlinePhone,
            website = profile.websiteUrl,
            address = profile.address?.let { PostalAddress.Companion.fromFragment(it) },
            customFields = editableCustomFields
        )
    }

    suspend fun loadPersonData(data: EventPersonBase): PersonProfile {
        val connectionInfo = data.profile.connectionInfo
        // Prefers the user id. Without one, the profile id is used only if connection info exists;
        // otherwise the result is null. For example, a null userId with connection info and
        // profile id "p1" gives "p1".
        val contactId = when {
            data.profile.userId != null -> data.profile.userId
            connectionInfo != null -> data.profile.id
            else -> null
        }
        return when (data) {
            is CommunityPersonDomainData -> {
                // Community people get cards, ids and the rating hint only. The feedback hint is
                // hidden, and past meetings, the editable profile and the block menu are all left
                // off.
                val personProfileItems = personCardGenerator.generateItems(data)
                PersonProfile(
                    cards = personProfileItems,
                    displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
                    pastMeetingsToShow = null,
                    connectionId = contactId,
                    userId = data.profile.userId,
                    editableProfile = null,
                    hintState = rateHintStateGenerator.resolveRatingVisibility(
                        connectionInfo?.rating,
                        connectionInfo?.connectedAt
                    ),
                    showBlockMenu = false
                )
            }

            is EventPersonDomainData -> {
                val personProfileItems = personCardGenerator.generateItems(data)
                val userDetails = data.userInfo?.userDetails
                // Past meetings appear only when user details exist and isSelf is false; missing
                // details also give null.
                val pastMeeting = when {
                    userDetails?.isSelf == false -> data.pastMeetings
                    else -> null
                }
                val user = data.profile.userId
                // Only the viewer's own profile is editable. Its custom fields are grouped by
                // section with the flag set to true, and they carry the event's title and id and
                // the person's id within the event.
                val currentUser: EditableProfile? = when {
                    userDetails?.isSelf == true -> {
                        val editableCustomFields = EditableCustomFields(
                            eventContext = EventContext(
                                eventName = data.event.title,
                                eventId = data.event.id,
                                eventPersonId = data.profile.id
                            ),
                            customFields = peopleCustomFieldsGenerator.groupBySection(
                                data.fields,
                                true
                            )
                        )
                        // The details section is built with the same true flag; here it supplies
                        // the social media links for the editable profile.
                        buildPersonDetails(
                            data.profile,
                            detailsCardFromProfileGenerator.createDetailsCardSection(
                                data.profile,
                                true
                            ),
                            editableCustomFields
                        )
                    }

                    else -> null
                }
                // The block menu follows the same rule as past meetings: it is shown for someone
                // known not to be the viewer and hidden when user details are missing.
                PersonProfile(
                    cards = personProfileItems,
                    displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
                    pastMeetingsToShow = pastMeeting,
                    connectionId = contactId,
                    userId = user,
                    editableProfile = currentUser,
                    hintState = rateHintStateGenerator.resolveRatingVisibility(
                        connectionInfo?.rating,
                        connectionInfo?.connectedAt
                    ),
                    showBlockMenu = userDetails?.isSelf == false
                )
            }
        }
    }
}
