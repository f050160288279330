/*
 * Models an exhibitor detail as one of two cases. Both cases carry basic info and subsidiary data.
 * A shared detail adds documents and custom fields. An event-bound detail adds event data,
 * products, members, programs, on-demand content, meetings and the event id.
 */
package app.bravano

import app.customfields.CustomFieldDomainData
import app.meetings.MeetingData
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.Document
import meeting.slots.SlotData

sealed class ExhibitorDetail {
    data class ExhibitorSharedDetail(
        override val basicInfo: ExhibitorBasic,
        override val subsidiaryData: ExhibitorSubsidiaryData,
        val documents: List<Document>,
        val customFields: List<CustomFieldDomainData>,
    ) : ExhibitorDetail()

    /**
     * userIsAttendingTheEvent is nullable, so null is a third state beside true and false.
     */
    data class ExhibitorWithEventDetail(
        override val basicInfo: ExhibitorBasic,
        override val subsidiaryData: ExhibitorSubsidiaryData,
        val eventExhibitor: ExhibitorEventData,
        val products: List<ExhibitorQuery.Category>,
        val members: ExhibitorQuery.ExhibitorMembers,
        val programs: ExhibitorQuery.Program?,
        val onDemandProgram: ExhibitorQuery.OnDemand?,
        val openMeetings: List<SlotData>,
        val pendingMeetings: List<MeetingData>,
        val eventId: String,
        val userIsAttendingTheEvent: Boolean?,
    ) : ExhibitorDetail()

    /**
     * Declared abstract so code holding either case can read these two values without a when on
     * the subtype.
     */
    abstract val basicInfo: ExhibitorBasic
    abstract val subsidiaryData: ExhibitorSubsidiaryData
}
