/*
 * Produces a CrashExceptionLogger from a FirebaseCrashlytics instance through ServicesModule.
 * get() resolves the Crashlytics instance from its provider, then hands it with the module to the
 * static provideCrashExceptionLogger.
 */
package app.di;

import dagger.internal.Preconditions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dravono.apps.core.common.error.CrashExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashExceptionLoggerFactory implements Factory<CrashExceptionLogger> {
  private final ServicesModule module;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashExceptionLoggerFactory(ServicesModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashExceptionLogger get() {
    // The Crashlytics instance is requested anew on every call, and this class stores no logger,
    // so each get() yields whatever the module returns for that instance.
    return provideCrashExceptionLogger(module, crashlyticsProvider.get());
  }
  /**
   * Static entry for callers that already hold a FirebaseCrashlytics instance; the module's result
   * goes through Preconditions.checkNotNullFromProvides.
   */
  public static CrashExceptionLogger provideCrashExceptionLogger(ServicesModule instance,
      FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashExceptionLogger(crashlytics));
  }
}
