/*
 * Builds an EventDomainData from an event query result by handing each part to a dedicated
 * converter or mapper. Optional lists in the response become empty lists, so every list in the
 * result is non-null.
 */
package app.event2

import app.event.domain.EventViewDomainDataConverter
import com.dravono.apps.android.coreapi.EventQuery
import userterms.UserTermsDataConverter
import userterms.UserTermsResponseDataConverter
import javax.inject.Inject

class EventDomainConverter @Inject constructor(
   private val converter: AddressMapper,
    private val eventViewDataConverter: EventViewDomainDataConverter,
    private val registrationSettingsConverter: RegistrationSettingsConverter,
    private val typeConverter: EventTypeMapper,
    private val eventAdvertisementDataConverter: EventAdvertisementConverter,
    private val userTermsDataConverter: UserTermsDataConverter,
    private val userTermsResponseDataConverter: UserTermsResponseDataConverter
) {
    fun convert(data: EventQuery.Data): EventDomainData {
        return EventDomainData(
            id = data.event.id,
            title = data.event.title,
            timezone = data.event.timezone,
            type = data.event.type.let(typeConverter::toEventType),
            slug = data.event.slug,
            userStatusData = data.event.userStatus?.let {
                UserStatusData(
                    isAdmin = it.isAdmin,
                    isAttending = it.isAttending
                )
            },
            address = converter.toLocationAddress(
                address = data.event.address?.address,
                latitude = data.event.latitude,
                longitude = data.event.longitude
            ),
            registrationData = registrationSettingsConverter
                .convert(data.event.registrationSettings.registrationSettings),
            numberOfTicketGroups = data.event.ticketTypes.orEmpty().size,
            eventViews = data.event.contents
                .views
                .mapNotNull{ it.eventViewFragment.let(eventViewDataConverter::convert) },
            advertisements = data.event.advertisements
                .orEmpty()
                .mapNotNull {
                    it.eventAdvertisementFragment.let(eventAdvertisementDataConverter::convert)
                },
            userTermsData = data.event.userTermsAndCondition.orEmpty()
                .map {
                    it.braroTec.let(userTermsDataConverter::convert)
                },
            userTermsResponsesData = data.event.eventPerson
                ?.braroTecAndConditionsResponse
                ?.responses
                .orEmpty()
                .map {
                    it.braroTecResponse.let(userTermsResponseDataConverter::convert)
                }
        )
    }
}
