package com.dravono.apps.core.data.model.event.registration

/**
 * How people register for an event: on the platform's registration page, by signing up in the
 * app, or on an external site.
 */
enum class EventRegistrationType {
    DRAVONO,
    IN_APP_SIGNUP,
    EXTERNAL,
}
