/*
 * Feeds a profile's contact fields into the details card generator and drops the resulting card
 * when it is empty, unless the profile is editable.
 */
package com.dravono.apps.feature.people.person.generators

import app.data.factories.ProfileDomainData
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.person.DetailsSection
import javax.inject.Inject

class DetailsCardSectionGenerator @Inject constructor(private val detailsCardGenerator: DetailsCardGenerator) {

    /**
     * Missing phones are left out before the call, so a profile with only a landline passes a
     * one-element list, and with no address null is passed.
     */
    fun createDetailsCardSection(
        profile: ProfileDomainData,
        isEditable: Boolean,
    ) = detailsCardGenerator.createDetailsCard(
        profile.socialNetworks,
        profile.email,
        listOfNotNull(profile.mobilePhone, profile.landlinePhone),
        profile.websiteUrl,
        listOfNotNull(profile.address).nullIfEmptyCollection()
    ).copy(isEditMode = isEditable).let { detailsSection ->
        detailsSection.takeIf { !detailsSection.empty || isEditable }
    }

}
