package com.dravono.apps.core.common

/**
 * Used as the error handler so a failing Single ends silently.
 */
internal object SingleErrorIgnorer : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Errors are deliberately ignored
  }
}
