/*
 * Event fields converted for domain use: identity, type, user status, location, registration,
 * views, advertisements and user terms. The list fields hold empty lists rather than null when the
 * source has no entries.
 */
package app.event2

import app.event.domain.EventViewDomainData
import com.dravono.apps.core.data.db.room.model.event.EventType
import userterms.UserTerm
import userterms.UserTermResponseData
import registration.RegistrationSettingsData

data class EventDomainData(
    val id: String,
    val title: String,
    val timezone: String?,
    val type: EventType,
    val slug: String?,
    val userStatusData: UserStatusData?,
    val address: Address?,
    val numberOfTicketGroups: Int,
    val registrationData: RegistrationSettingsData,
    val eventViews: List<EventViewDomainData>,
    val advertisements: List<EventAdvertisementData>,
    val userTermsData: List<UserTerm>,
    val userTermsResponsesData: List<UserTermResponseData>
)
