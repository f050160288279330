package com.dravono.apps.feature.people.person.generators

import app.data.factories.ProfileDomainData
import app.data.factories.UserDetails
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.PersonAccessPolicy
import javax.inject.Inject

class PersonHeaderGenerator @Inject constructor(
    private val userStatusIconAndTitleGenerator: UserStatusIconAndTitleGenerator,
    private val userInfoVisibilityDecisionMaker: PersonAccessPolicy,
    private val meetingButtonStateGenerator: MeetingButtonStateGenerator,
) {

    fun createPersonHeader(
        profile: ProfileDomainData,
        userDetails: UserDetails?,
    ): GeneralSection {
        // Null when details are missing or no status applies, leaving both the icon and the text
        // null.
        val title = userStatusIconAndTitleGenerator.generate(userDetails)
        // Blank job title, type, organization and photo become null, while the names pass through
        // as they are. Without user details, isSelf is false.
        return GeneralSection(
            firstName = profile.firstName,
            lastName = profile.lastName,
            jobTitle = profile.jobTitle.nullIfBlank(),
            attendeeType = profile.type.nullIfBlank(),
            companyName = profile.organization.nullIfBlank(),
            photoUrl = profile.photoUrl.nullIfBlank(),
            connectedIconId = title?.iconRes,
            connectedText = title?.textRes,
            isPrivileged = userInfoVisibilityDecisionMaker.isPrivileged(userDetails),
            isRestrictedView = userInfoVisibilityDecisionMaker.isRestrictedView(userDetails),
            isSelf = userDetails?.isSelf ?: false,
            meetingButtonState = meetingButtonStateGenerator.meetingButtonState,
        )
    }
}
