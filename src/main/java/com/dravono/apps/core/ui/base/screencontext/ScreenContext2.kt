package com.dravono.apps.core.ui.base.screencontext

/**
 * Sealed, so an exhaustive when must handle both Event and Community.
 */
sealed class ScreenContext2 {
    data class EventTarget(val title: String) : ScreenContext2()
    data class CommunityTarget(val title: String) : ScreenContext2()
}
