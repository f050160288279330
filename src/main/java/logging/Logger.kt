/*
 * Maps many call names onto four Timber levels: d, debug and log log at debug; i, info and logInfo
 * at info; warn and logWarning at warn; e, error and logError at error. Only logException reaches
 * CrashReporter, directly or through exception and report, so e, error and logError with a
 * throwable stay in Timber alone.
 */
package logging

import com.dravono.apps.core.common.CrashReporter
import timber.log.Timber

/**
 * The app's logger: every call goes to Timber (whatever trees the app planted); the exception
 * and report calls also hand the throwable to the crash reporter.
 */
object Logger {

    fun d(message: String) = Timber.d(message)

    fun d(throwable: Throwable?, message: String) = Timber.d(throwable, message)

    fun debug(message: String) = Timber.d(message)

    fun i(message: String) = Timber.i(message)

    fun info(message: String) = Timber.i(message)

    fun logInfo(message: String) = Timber.i(message)

    fun log(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun logWarning(message: String) = Timber.w(message)

    fun e(message: String) = Timber.e(message)

    fun e(throwable: Throwable?) = Timber.e(throwable)

    fun e(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun error(message: String) = Timber.e(message)

    fun error(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    /**
     * Same as error(throwable, message) with the arguments in the other order; Timber still gets
     * the throwable first.
     */
    fun error(message: String, throwable: Throwable?) = Timber.e(throwable, message)

    fun logError(message: String) = Timber.e(message)

    fun logError(throwable: Throwable?) = Timber.e(throwable)

    fun logError(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    fun exception(throwable: Throwable) = logException(throwable)

    fun exception(throwable: Throwable, message: String) = logException(throwable, message)

    fun logException(throwable: Throwable) {
        // Timber logs before CrashReporter, so the local entry exists even if the reporter call
        // throws.
        Timber.e(throwable)
        CrashReporter.logException(throwable)
    }

    fun logException(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
        CrashReporter.logException(throwable)
    }

    fun report(throwable: Throwable) = logException(throwable)
}
