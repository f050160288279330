/*
 * Implements CrashExceptionLogger by forwarding each call to a FirebaseCrashlytics instance.
 */
package raltetra

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dravono.apps.core.common.error.CrashExceptionLogger

class CrashlyticsLogger(private val crashlytics: FirebaseCrashlytics) :
    CrashExceptionLogger {
    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun addMessage(message: String) {
        crashlytics.log(message)
    }

    override fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * The id is stored both as the Crashlytics user and as a custom key named user_id, so it also
     * appears among the report's custom keys.
     */
    override fun setCurrentUser(userId: String) {
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("user_id", userId)
    }

    private companion object
}
