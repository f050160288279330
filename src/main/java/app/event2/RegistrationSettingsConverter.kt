/*
 * Copies registration settings from the fragment into RegistrationSettingsData, mapping the type
 * through the registration type mapper and passing the external registration URL through
 * unchanged.
 */
package app.event2

import com.dravono.apps.android.coreapi.fragment.RegistrationSettings
import registration.RegistrationSettingsData
import registration.RegistrationTypeMapper
import javax.inject.Inject

class RegistrationSettingsConverter @Inject constructor(
    private val registrationTypeConverter: RegistrationTypeMapper
) {
    fun convert(fragment: RegistrationSettings): RegistrationSettingsData {
        return RegistrationSettingsData(
            type = registrationTypeConverter.toRegistrationType(fragment.type),
            externalRegistrationUrl = fragment.externalRegistrationUrl
        )
    }
}
