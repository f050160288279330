package com.dravono.apps.feature.people.person.generators

import app.data.factories.EventPersonBase
import com.dravono.apps.feature.people.person.converters.CompanyConverter
import javax.inject.Inject

/**
 * Generates the card sections shared between community and event person screens.
 */
class CommonSectionsGenerator @Inject constructor(
    private val companySectionConverter: CompanyConverter,
    private val bravanoSectionGenerator: BravanoCardGenerator,
    private val contactSectionGenerator: ContactInfoSectionGenerator,
    private val peopleCustomFieldsGenerator: PeopleCustomFieldsGenerator,
    private val aboutMeSectionGenerator: AboutMeSectionGenerator,
    private val detailsCardFromProfileGenerator: DetailsCardSectionGenerator
) {

    /**
     * Generates the common card sections.
     * @param data The data containing the profile and details.
     * @param isEditable Flag indicating if the sections are editable.
     */
    fun generate(data: EventPersonBase, isEditable: Boolean): CommonSections {
        // isEditable reaches the details, company, custom fields and about me sections. Bravano
        // and contact info are never editable.
        val detailsCardSection = detailsCardFromProfileGenerator.createDetailsCardSection(
            data.profile,
            isEditable
        )
        val companyCardSection = companySectionConverter.convert(
            data.profile.company,
            isEditable
        )
        val bravanoCardSection = bravanoSectionGenerator.createBravanoCard(
            data.membersOnBravano
        )
        // With no connection info this stays null. PersonItemsGenerator filters it out.
        val contactInfoCardSection = data.profile.connectionInfo
            ?.let { contactSectionGenerator.createContactInfoSection(it) }
        // The fields are built twice: here into section cards, and below grouped so that fields
        // without a section can feed the about me section.
        val customFieldsSections = peopleCustomFieldsGenerator.createCustomFieldItems(
            isEditable,
            data.fields
        )

        // Fields without a section go into the about me section
        val customFieldsBySection = peopleCustomFieldsGenerator.groupBySection(
            data.fields,
            isEditable
        )[null]
        // If every field has a section, the about me section gets an empty list and only the
        // biography.
        val aboutMeSection = aboutMeSectionGenerator.createAboutMeSection(
            fieldsWithoutSection = customFieldsBySection.orEmpty(),
            biography = data.profile.biography,
            isEditable = isEditable
        )
        return CommonSections(
            detailsCardSection = detailsCardSection,
            companyCardSection = companyCardSection,
            bravanoCardSection = bravanoCardSection,
            contactInfoCardSection = contactInfoCardSection,
            customFieldsSections = customFieldsSections,
            aboutMeSection = aboutMeSection
        )
    }
}
