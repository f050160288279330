package com.dravono.apps.core.common

/**
 * Used as the error handler so a failing Observable ends silently.
 */
internal object ObservableErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are deliberately ignored
    }
}
