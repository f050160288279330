/*
 * Turns an EventBasicInfo fragment into BasicEventData, copying the plain fields and delegating
 * the type, registration settings and each event view to the injected converters.
 */
package app.event2

import app.event.domain.EventViewDomainDataConverter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import javax.inject.Inject

class BasicEventDataConverter @Inject constructor(
    private val registrationSettingsConverter: RegistrationSettingsConverter,
    private val typeConverter: EventTypeMapper,
    private val eventViewDataConverter: EventViewDomainDataConverter,
) {
    fun convert(eventBasicInfo: EventBasicInfo): BasicEventData {
        return BasicEventData(
            id = eventBasicInfo.id,
            title = eventBasicInfo.title,
            startDateTime = eventBasicInfo.beginsAt,
            endDateTime = eventBasicInfo.endsAt,
            bannerUrl = eventBasicInfo.bannerUrl,
            type = typeConverter.toEventType(eventBasicInfo.type),
            slug = eventBasicInfo.slug,
            timezone = eventBasicInfo.timezone,
            userStatus = eventBasicInfo.userStatus?.let {
                // A missing user status stays null instead of producing a default UserStatusData.
                UserStatusData(it.isAdmin, it.isAttending)
            },
            registrationData = registrationSettingsConverter.convert(
                eventBasicInfo.registrationSettings.registrationSettings
            ),
            eventViews = eventBasicInfo.contents.views.mapNotNull {
                // Views whose conversion returns null are dropped, so eventViews may hold fewer
                // entries than the source: for three views with one that cannot be converted, two
                // remain.
                eventViewDataConverter.convert(it.eventViewFragment)
            }
        )
    }
}
