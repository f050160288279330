/*
 * Forwards messages, exceptions, the language key and the user id to one replaceable
 * CrashExceptionLogger. Until setLogger is called, every call goes to a CompositeCrashLogger built
 * from an empty list.
 */
package com.dravono.apps.core.common

import app.crashlog.CompositeCrashLogger
import com.dravono.apps.core.common.error.CrashExceptionLogger
import java.util.Locale

object CrashReporter {

    private var logger: CrashExceptionLogger = CompositeCrashLogger(emptyList())

    fun setLogger(logger: CrashExceptionLogger) {
        this.logger = logger
    }

    fun logMessage(message: String) {
        logger.addMessage(message)
    }

    fun logException(throwable: Throwable) {
        logger.logException(throwable)
    }

    /**
     * Stores the default locale as it is at the moment of the call; a later locale change is not
     * recorded unless this is called again.
     */
    fun setLanguageKey() {
        logger.setCustomKey("language", Locale.getDefault().toString())
    }

    fun setUserId(userId: String) {
        logger.setCurrentUser(userId)
    }
}
