/*
 * Builds the full ordered section list for an exhibitor viewed within an event. Each injected
 * mapper yields one section, a list of sections, or null. The free-slot card needs the converted
 * pending meetings, and the info section needs the free-slot card, so those three steps must run
 * in that order. All results are then collected in display order, and nulls are dropped.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.bravano.ExhibitorDetail
import app.home.sections.Section
import com.dravono.apps.core.data.model.timezone.Timezone
import javax.inject.Inject

class WithEventSectionsGenerator @Inject constructor(
    private val advertisementGenerator: ExhibitorAdvertisementMapper,
    private val contactDetailsGenerator: ExhibitorContactInfoMapper,
    private val detailsGenerator: CustomFieldsWithoutSectionMapper,
    private val documentGenerator: ExhibitorDocumentsMapper,
    private val exhibitorFieldsGenerator: ExhibitorCustomFieldsMapper,
    private val linkedBravanoGenerator: LinkedBravanoGenerator,
    private val meetingGenerator: ExhibitorMeetingsConverter,
    private val membersGenerator: ExhibitorMembersSectionMapper,
    private val onDemandProgramGenerator: ExhibitorOnDemandProgramMapper,
    private val productsGenerator: ExhibitorProductsMapper,
    private val programSectionGenerator: ExhibitorProgramsMapper,
    private val socialMediaGenerator: ExhibitorSocialMediaMapper,
    private val infoGenerator: InfoSectionGenerator,
) {

    suspend fun generate(
        exhibitor: ExhibitorDetail.ExhibitorWithEventDetail,
        timezoneSetting: Timezone
    ): List<Section> {
        val members = membersGenerator.mapMembers(exhibitor.members, exhibitor.eventId)
        val productsSection = productsGenerator.mapCategories(exhibitor)
        val customFields =
            exhibitorFieldsGenerator.mapCustomFields(exhibitor.eventExhibitor.customFields)
        val documents = documentGenerator.mapDocuments(exhibitor.eventExhibitor.documents)
        // Pending meetings are converted first because the free-slot card is built from them.
        val meetings = meetingGenerator.convertPendingMeetings(
            exhibitor.eventId, exhibitor.pendingMeetings, exhibitor.basicInfo.id
        )
        // The timezone's zone id is used only here, for computing the free-slot card.
        val freeSlotsCard =
            meetingGenerator.createFreeSlotCard(exhibitor, meetings, timezoneSetting.zoneId)
        val programCard = programSectionGenerator.mapPrograms(
            data = exhibitor.programs,
            eventId = exhibitor.eventId
        )
        val linkedBravano = linkedBravanoGenerator.buildLinkedBravano(
            linkedBravano = exhibitor.eventExhibitor.linkedBravano,
            eventId = exhibitor.eventId
        )
        val ads = advertisementGenerator.mapAdvertisements(
            advertisements = exhibitor.eventExhibitor.advertisements,
            eventId = exhibitor.eventId
        )
        val onDemandPrograms = onDemandProgramGenerator.mapOnDemandPrograms(
            data = exhibitor.onDemandProgram,
            eventId = exhibitor.eventId
        )
        // The free-slot card decides whether the header shows the book-meeting button. The user's
        // event attendance is passed on to the chat availability check.
        val infoSection = infoGenerator.createInfoSection(
            exhibitor = exhibitor,
            openMeetingsSection = freeSlotsCard,
            userIsAttending = exhibitor.userIsAttendingTheEvent,
        )

        val sectionWithoutSectionTitle = detailsGenerator.mapCustomFields(exhibitor)
        val socialMedia = socialMediaGenerator.mapSocialMedia(exhibitor.subsidiaryData.socialNetworks)
        val contactDetails = contactDetailsGenerator.mapContactInfo(exhibitor.subsidiaryData)

        // The order of additions is the order of the returned sections: header, free slots,
        // meetings, untitled details, custom fields, social media, contact, documents, products,
        // members, linked exhibitors, programs, on-demand programs and ads. List-valued results
        // are spread with addAll, and null sections are dropped.
        return buildList<Section?> {
            add(infoSection)
            add(freeSlotsCard)
            addAll(meetings)
            add(sectionWithoutSectionTitle)
            addAll(customFields)
            add(socialMedia)
            add(contactDetails)
            add(documents)
            addAll(productsSection)
            add(members)
            add(linkedBravano)
            add(programCard)
            add(onDemandPrograms)
            add(ads)
        }.filterNotNull()
    }
}
