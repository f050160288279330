package com.dravono.apps.core.ui.base.screencontext

/**
 * Sealed, so an exhaustive when must handle both Event and Community.
 */
sealed class ScreenContextTitle {
    data class Event(val title: String) : ScreenContextTitle()
    data class Community(val title: String) : ScreenContextTitle()
}
