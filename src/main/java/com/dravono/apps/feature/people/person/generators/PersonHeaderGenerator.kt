/*
 * Builds the person header from the profile and optional user details. The status generator
 * supplies the status icon and text, the access policy decides message and connect visibility, and
 * the meeting generator sets the button state.
 */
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
        // Null user details give a null title, so both the status icon and the status text are
        // null.
        val title = userStatusIconAndTitleGenerator.generate(userDetails)
        // Names are passed through as given, while the job, type, company and image become null
        // when blank; edit mode follows isSelf and is off when details are missing.
        return GeneralSection(
            firstName = profile.firstName,
            lastName = profile.lastName,
            job = profile.jobTitle.nullIfBlank(),
            type = profile.type.nullIfBlank(),
            company = profile.organization.nullIfBlank(),
            image = profile.photoUrl.nullIfBlank(),
            statusIcon = title?.iconRes,
            statusText = title?.textRes,
            messageVisible = userInfoVisibilityDecisionMaker.isPrivileged(userDetails),
            connectVisible = userInfoVisibilityDecisionMaker.isRestrictedView(userDetails),
            isEditMode = userDetails?.isSelf ?: false,
            meetingButtonState = meetingButtonStateGenerator.meetingButtonState,
        )
    }
}
