package com.dravono.apps.core.ui.base

/**
 * Interface for handling login and registration flows.
 */
interface LoginAndRegistrationHandler {
    /**
     * Both login methods accept a null eventId.
     */
    fun showLoginDialog(eventId: String?)
    fun showEventRegistrationDialog(mode: EventAccessAction)
    fun handleLoginProcess(eventId: String?)
    fun handleRegistrationProcess(mode: RegistrationAction)
}
