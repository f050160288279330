/*
 * Passes each crash-reporting call on to every logger in the list, in list order, so one
 * CrashExceptionLogger can stand in for several; an empty list turns every call into a no-op.
 */
package app.crashlog

import com.dravono.apps.core.common.error.CrashExceptionLogger

class CompositeCrashLogger(
    private val loggers: List<CrashExceptionLogger>
) : CrashExceptionLogger {

    override fun addMessage(message: String) {
        loggers.forEach { it.addMessage(message) }
    }

    /**
     * If one logger throws here, the loggers after it in the list do not receive the exception.
     */
    override fun logException(throwable: Throwable) {
        loggers.forEach { it.logException(throwable) }
    }

    override fun setCurrentUser(userId: String) {
        loggers.forEach { it.setCurrentUser(userId) }
    }

    override fun setCustomKey(key: String, value: String) {
        loggers.forEach { it.setCustomKey(key, value) }
    }
}
