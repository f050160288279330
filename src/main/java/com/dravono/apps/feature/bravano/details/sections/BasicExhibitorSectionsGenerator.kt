/*
 * Builds the ordered section list for a shared exhibitor, which has no event data. It combines the
 * info, untitled custom-field, custom-field, social media, contact and document sections produced
 * by the injected mappers.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.bravano.ExhibitorDetail
import app.home.sections.Section
import javax.inject.Inject

class BasicExhibitorSectionsGenerator @Inject constructor(
    private val contactDetailsGenerator: ExhibitorContactInfoMapper,
    private val detailsGenerator: CustomFieldsWithoutSectionMapper,
    private val socialMediaGenerator: ExhibitorSocialMediaMapper,
    private val infoGenerator: InfoSectionGenerator,
    private val documentGenerator: ExhibitorDocumentsMapper,
    private val exhibitorFieldsGenerator: ExhibitorCustomFieldsMapper,
) {

    fun generate(
        exhibitor: ExhibitorDetail.ExhibitorSharedDetail,
    ): List<Section> {
        // There is no free-slot wrapper without an event, so the book-meeting button stays hidden,
        // and attendance is passed to the chat check as false.
        val infoSection = infoGenerator.createInfoSection(
            exhibitor = exhibitor,
            openMeetingsSection = null,
            userIsAttending = false,
        )
        val sectionWithoutSectionTitle = detailsGenerator.mapCustomFields(exhibitor)
        val socialMedia = socialMediaGenerator.mapSocialMedia(exhibitor.subsidiaryData.socialNetworks)
        val contactDetails = contactDetailsGenerator.mapContactInfo(exhibitor.subsidiaryData)
        val documents = documentGenerator.mapDocuments(exhibitor.documents)
        val customFields = exhibitorFieldsGenerator.mapCustomFields(exhibitor.customFields)

        // The list is typed as nullable so absent sections can be added in place and then dropped
        // by filterNotNull. The order of additions is the order of the returned sections.
        return buildList<Section?> {
            add(infoSection)
            add(sectionWithoutSectionTitle)
            addAll(customFields)
            add(socialMedia)
            add(contactDetails)
            add(documents)
        }.filterNotNull()
    }
}
