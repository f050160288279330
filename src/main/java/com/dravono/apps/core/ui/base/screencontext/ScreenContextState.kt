package com.dravono.apps.core.ui.base.screencontext

/**
 * Result of resolving a ScreenContext; only Available carries a ScreenContextTitle.
 */
sealed class ScreenContextState {
    data class Available(val appActivityContext: ScreenContextTitle) : ScreenContextState()
    object Unavailable : ScreenContextState()
}
