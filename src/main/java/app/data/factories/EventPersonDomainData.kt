/*
 * Holds one event person's profile, fields and exhibitor items, plus the event, past meetings and
 * the program items where they speak or attend.
 */
package app.data.factories

import app.customfields.CustomFieldDomainData
import app.event2.BasicEventData
import app.bravano.ExhibitorListItem
import app.meetings.MeetingData
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

data class EventPersonDomainData(
    override val profile: ProfileDomainData,
    override val fields: List<CustomFieldDomainData>,
    override val membersOnBravano: List<ExhibitorListItem>,
    val userInfo: UserInfo?,
    val event: BasicEventData,
    val pastMeetings: List<MeetingData>,
    val speakerOnPlannings: List<ProgramBasicInfo>,
    val attendeeOnPlannings: List<ProgramBasicInfo>
): EventPersonBase()
