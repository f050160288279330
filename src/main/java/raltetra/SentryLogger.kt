/*
 * Implements CrashExceptionLogger on the static Sentry API. Exceptions are captured, messages
 * become breadcrumbs, and custom keys become tags on the current scope.
 */
package raltetra

import com.dravono.apps.core.common.error.CrashExceptionLogger
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.protocol.User

class SentryLogger : CrashExceptionLogger {
    override fun logException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    override fun addMessage(message: String) {
        Sentry.addBreadcrumb(message)
    }

    override fun setCustomKey(key: String, value: String) {
        Sentry.configureScope { applyCustomKey(key, value, it) }
    }

    /**
     * Replaces the Sentry user with a new User that holds only the id.
     */
    override fun setCurrentUser(userId: String) {
        val user = User()
        user.id = userId
        Sentry.setUser(user)
    }

    private fun applyCustomKey(key: String, value: String, scope: Scope) {
        scope.setTag(key, value)
    }
}
