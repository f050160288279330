/*
 * Exposes Firebase and Android services as injectable bindings and builds the crash logger. The
 * crash logger wraps a Crashlytics-backed logger and a Sentry logger in a CompositeCrashLogger.
 * The Crashlytics instance it uses comes from provideCrashlytics in this module.
 */
package app.di

import android.content.Context
import android.content.res.Resources
import app.crashlog.CompositeCrashLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.common.error.CrashExceptionLogger
import raltetra.CrashlyticsLogger
import raltetra.SentryLogger
import dagger.Module
import dagger.Provides

@Module
class ServicesModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * The method is unscoped, so every injection creates both loggers and the composite anew; the
     * list order sets the order handed to CompositeCrashLogger.
     */
    @Provides
    fun provideCrashExceptionLogger(crashlytics: FirebaseCrashlytics): CrashExceptionLogger =
        CompositeCrashLogger(
            listOf(
                CrashlyticsLogger(crashlytics),
                SentryLogger(),
            )
        )

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
