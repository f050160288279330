package com.dravono.apps.core.ui.base.screencontext

/**
 * Result of resolving a ScreenContext; only Available carries a ScreenContext2.
 */
sealed class ScreenContextState {
    data class Available(val appActivityContext: ScreenContext2) : ScreenContextState()
    object Unavailable : ScreenContextState()
}
