/*
 * An event's registration type and optional external URL, both nullable.
 */
package registration

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

data class RegistrationSettingsData(
    val type: EventRegistrationType?,
    val externalRegistrationUrl: String?
)
