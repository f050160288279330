/*
 * Builds the exhibitor detail model from one exhibitor query result. Basic info and subsidiary
 * data are converted first and are used by both outcomes. Whether event-specific exhibitor data is
 * present then decides between a shared detail and an event detail. The event detail also gathers
 * products, members, programs, open slots and pending meetings through the injected converters.
 */
package app.event2

import app.customfields.CustomFieldConverter
import app.bravano.ExhibitorDetail
import app.meetings.MeetingConverter
import app.meetings.MeetingData
import com.dravono.apps.android.coreapi.ExhibitorQuery
import meeting.slots.SlotConverter
import javax.inject.Inject

class ExhibitorDataMapper @Inject constructor(
    private val slotDataConverter: SlotConverter,
    private val meetingDetailsQueryConverter: MeetingConverter,
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val exhibitorSubsidiaryDataConverter: ExhibitorDataConverter,
    private val exhibitorEventDataConverter: ExhibitorWithEventConverter,
    private val fieldDomainConverter: CustomFieldConverter
) {

    fun toExhibitorDomain(data: ExhibitorQuery.Data): ExhibitorDetail {
        // A result without exhibitor data fails here with IllegalArgumentException, before any
        // conversion runs.
        val exhibitorData = requireNotNull(data.exhibitor?.exhibitorData)
        val exhibitorWithEventData = exhibitorData.withEvent?.exhibitorWithEvent
        val basicExhibitorData = basicExhibitorDataConverter.convertCommunity(exhibitorData.basicExhibitorInfo)
        val subsidiaryData = exhibitorSubsidiaryDataConverter.convert(exhibitorData)
        // With no event link, only documents and custom fields are added, and fields that the
        // converter returns null for are dropped.
        return if (exhibitorWithEventData == null) {
            ExhibitorDetail.ExhibitorSharedDetail(
                    basicInfo = basicExhibitorData,
                    subsidiaryData = subsidiaryData,
                    documents = exhibitorData.documents.map { it.document },
                    customFields = exhibitorData.fields.mapNotNull { fieldDomainConverter.convert(it.fieldUnion) }
            )
        } else {
            // In the event branch, a missing event or event id throws; the attendance flag below
            // stays nullable.
            val eventId = requireNotNull(data.event?.id)
            val attendingStatus = data.event?.userStatus?.isAttending
            val exhibitorDetail = exhibitorWithEventData.let { exhibitorEventDataConverter.convert(it, data.event) }
            // If the products, subcategories or categories level is missing, this gives an empty
            // list; null categories are filtered out.
            val categories = data.products?.subcategories?.categories?.filterNotNull() ?: emptyList()
            // Members are mandatory here, while program and on-demand data pass through even when
            // null.
            val exhibitorMembers = requireNotNull(data.exhibitorMembers)
            val exhibitorProgram = data.program
            val exhibitorOnDemand = data.onDemand
            // If there is no event or no available slots, the slot list is empty.
            val slots = data.event?.availableMeetingSlots?.nodes?.map { slotDataConverter.convert(it.meetingSlot) }
                    ?: emptyList()
            // A null list counts as empty, and null entries or entries without a meeting are
            // skipped before conversion.
            val exhibitorPendingMeetings =  (data.pendingMeetings ?: emptyList()).mapNotNull { it?.meeting }
            val meetingDetails: List<MeetingData> = exhibitorPendingMeetings.map {
                meetingDetailsQueryConverter.convert(it.meeting)
            }
            ExhibitorDetail.ExhibitorWithEventDetail(
                    basicInfo = basicExhibitorData,
                    subsidiaryData = subsidiaryData,
                    eventExhibitor = exhibitorDetail,
                    products = categories,
                    members = exhibitorMembers,
                    programs = exhibitorProgram,
                    onDemandProgram = exhibitorOnDemand,
                    openMeetings = slots,
                    pendingMeetings = meetingDetails,
                    eventId = eventId,
                    userIsAttendingTheEvent = attendingStatus
            )
        }
    }
}
