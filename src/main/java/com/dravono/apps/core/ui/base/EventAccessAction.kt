/*
 * Closed set of event access outcomes, each carrying its event id, so exhaustive when checks need
 * no else branch.
 */
package com.dravono.apps.core.ui.base

sealed class EventAccessAction {
    abstract val eventId: String
    data class AccessDenied(override val eventId: String) : EventAccessAction()
    data class Register(override val eventId: String) : EventAccessAction()
    data class RegisterAsAdmin(override val eventId: String) : EventAccessAction()
}
