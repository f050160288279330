/*
 * Maps the generated registration enum onto the core EventRegistrationType, keeping each known
 * constant and returning null otherwise.
 */
package registration

import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import javax.inject.Inject

/**
 * Maps between the [EventRegistrationType] type of the core module and the generated
 * [Core_RegistrationSettingsEnum].
 */
class RegistrationTypeMapper @Inject constructor() {

    @Suppress("ComplexMethod")
    fun toRegistrationType(type: Core_RegistrationSettingsEnum?): EventRegistrationType? =
        when (type) {
            null -> null
            Core_RegistrationSettingsEnum.DRAVONO -> EventRegistrationType.DRAVONO
            Core_RegistrationSettingsEnum.IN_APP_SIGNUP -> EventRegistrationType.IN_APP_SIGNUP
            Core_RegistrationSettingsEnum.EXTERNAL -> EventRegistrationType.EXTERNAL
            // UNKNOWN__ stands for server values the generated enum lacks; like null input it maps
            // to null, so callers cannot tell them apart.
            Core_RegistrationSettingsEnum.UNKNOWN__ -> null
        }
}
