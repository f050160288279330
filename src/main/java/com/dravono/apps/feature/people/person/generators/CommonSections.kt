/*
 * Gathers the per-card sections that the generators in this package produce into one immutable
 * value.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.CompanySection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.BravanoSection

/**
 * Each nullable property stands for a card that may be absent; the custom field sections use a
 * list, where absence is an empty list rather than null.
 */
data class CommonSections(
    val detailsCardSection: DetailsSection?,
    val companyCardSection: CompanySection?,
    val bravanoCardSection: BravanoSection?,
    val contactInfoCardSection: ContactInfoSection?,
    val customFieldsSections: List<CustomFieldsSectionWrapper>,
    val aboutMeSection: AboutMeSection?,
)
