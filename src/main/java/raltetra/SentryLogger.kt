package raltetra

import com.dravono.apps.core.common.error.CrashExceptionLogger
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.protocol.z_2

/**
 * Same logger contract, reported through Sentry's static API rather than an injected client.
 */
class SentryLogger : CrashExceptionLogger {
    override fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    override fun addMessage(message: String) {
        Sentry.c(message)
    }

    override fun setCustomKey(key: String, value: String) {
        Sentry.p { applyCustomKey(key, value, it) }
    }

    override fun setCurrentUser(userId: String) {
        val user = z_2()
        user.n(userId)
        Sentry.K(user)
    }

    private fun applyCustomKey(key: String, value: String, scope: Scope) {
        scope.z(key, value)
    }
}
